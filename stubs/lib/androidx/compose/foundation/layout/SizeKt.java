// Stand-in for androidx.compose.foundation.layout.SizeKt: FillWholeMaxWidth fillMaxWidth,
// FillWholeMaxSize fillMaxSize, height, size, width. Sizes change nothing shown.
package androidx.compose.foundation.layout;

import app.flow.ComposeModifiers;

public final class SizeKt {
    public static final ComposeModifiers FillWholeMaxWidth = ComposeModifiers.empty;
    public static final ComposeModifiers FillWholeMaxSize = ComposeModifiers.empty;

    private SizeKt() {}

    public static ComposeModifiers height(V.o_2 modifier, float height) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers size(V.o_2 modifier, float size) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers width(float width) { return ComposeModifiers.empty; }
}
