// Stand-in for androidx.compose.foundation.layout.SizeKt under the name the decompiled code calls: a fillMaxWidth, b fillMaxSize,
// b(m, h) height, g(m, s) size, j(w) width. Sizes change nothing shown.
package androidx.compose.foundation.layout;

import app.flow.ComposeModifiers;

public final class c_2 {
    public static final ComposeModifiers a = ComposeModifiers.empty;
    public static final ComposeModifiers b = ComposeModifiers.empty;

    private c_2() {}

    public static ComposeModifiers b(V.o_2 modifier, float height) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers g(V.o_2 modifier, float size) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers j(float width) { return ComposeModifiers.empty; }
}
