// Stand-in for androidx.compose.foundation.layout.PaddingValues under the name the decompiled code uses.
package layout;

public final class ShapeInsets extends r.Y_2 {
    public ShapeInsets(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}
