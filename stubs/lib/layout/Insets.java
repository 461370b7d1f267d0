// Stand-in for androidx.compose.foundation.layout.PaddingValues (ButtonDefaults.ContentPadding) and for an (int, int) insets
// argument of ModifierHelper.applyInsets, under the name the decompiled code uses. It places nothing.
package layout;

public final class Insets extends layouts.Insets {
    public Insets(float start, float top, float end, float bottom) { super(start, top, end, bottom); }

    public Insets(int sides, int kind) { super(0, 0, 0, 0); }
}
