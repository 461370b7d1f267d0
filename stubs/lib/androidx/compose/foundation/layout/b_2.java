// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding overloads, with their $default masks) under the name the
// decompiled code calls. Padding changes nothing shown.
package androidx.compose.foundation.layout;

import app.flow.ComposeModifiers;

public final class b_2 {
    private b_2() {}

    public static ComposeModifiers g(V.o_2 modifier, float all) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers h(V.o_2 modifier, float horizontal, float vertical) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers i(V.o_2 modifier, float horizontal, float vertical, int mask) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers j(V.o_2 modifier, float start, float top, float end, float bottom, int mask) { return ComposeModifiers.same(modifier); }
}
