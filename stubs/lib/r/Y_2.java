// Stand-in for androidx.compose.foundation.layout.PaddingValues under the name the decompiled code uses; its other names are
// its subclasses and supertypes. It places nothing.
package r;

public class Y_2 implements layout.ColorGroup {
    public Y_2(float start, float top, float end, float bottom) {}
}
