// Stand-in for androidx.compose.material3.ButtonColors under the name the decompiled code uses; its other names are its supertypes.
package G;

public final class s_2 implements material.ButtonPalette, material.StrokeStyle {
    public s_2(long containerColor, long contentColor) {}
}
