// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding overloads, with their $default masks). Padding
// changes nothing shown.
package androidx.compose.foundation.layout;

import app.flow.ComposeModifiers;

public final class PaddingKt {
    private PaddingKt() {}

    public static ComposeModifiers padding(V.o_2 modifier, float all) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers padding(V.o_2 modifier, float horizontal, float vertical) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers padding$default(V.o_2 modifier, float horizontal, float vertical, int mask) { return ComposeModifiers.same(modifier); }
    public static ComposeModifiers padding$default(V.o_2 modifier, float start, float top, float end, float bottom, int mask) { return ComposeModifiers.same(modifier); }
}
