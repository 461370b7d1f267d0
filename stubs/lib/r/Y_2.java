// Stand-in for androidx.compose.foundation.layout.PaddingValues under the name the decompiled code uses; its other names are
// its subclasses and supertypes. It places nothing.
package r;

public class Y_2 implements layout.ColorGroup {
    public final float start, top, end, bottom;

    public Y_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
