// Stand-in for androidx.compose.material3.ButtonDefaults (buttonColors, ContentPadding) under the name the decompiled code uses.
package material;

public final class ButtonDefaults {
    public static final layout.Insets contentPadding = new layout.Insets(24, 8, 24, 8);

    private ButtonDefaults() {}

    public static G.s_2 buttonColors(long containerColor, long contentColor, compose.Composer composer, int mask) { return new G.s_2(containerColor, contentColor); }
}
