// Stand-in for androidx.compose.foundation.layout.PaddingValues under the name the decompiled code uses; layout.Insets,
// its other name, extends it, so ButtonDefaults.ContentPadding is one object under both.
package layouts;

public class Insets extends r.Y_2 {
    public Insets(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}
