// Stand-in for androidx.compose.foundation.layout.PaddingValues under the name the decompiled code uses.
package layouts;

public final class Insets extends r.Y_2 {
    public Insets(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}
