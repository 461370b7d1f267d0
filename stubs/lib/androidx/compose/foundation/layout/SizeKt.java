// Stand-in for androidx.compose.foundation.layout.SizeKt: FillWholeMaxWidth fillMaxWidth,
// FillWholeMaxSize fillMaxSize, height, size, width. Sizes change nothing shown.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement();
    public static final FillElement FillWholeMaxSize = new FillElement();

    private SizeKt() {}

    public static Modifier height(Modifier modifier, float height) { return Modifier.same(modifier); }
    public static Modifier size(Modifier modifier, float size) { return Modifier.same(modifier); }
    /**
     * Compose's width extends a receiver chain; this takes none and returns Modifier.Companion.
     */
    public static Modifier width(float width) { return Modifier.Companion; }
}
