// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding overloads, with their $default masks). Padding
// changes nothing shown.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    private PaddingKt() {}

    /**
     * Negative values pass here; Compose's padding throws for them.
     */
    public static Modifier padding(Modifier modifier, float all) { return Modifier.same(modifier); }
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) { return Modifier.same(modifier); }
    public static Modifier padding$default(Modifier modifier, float horizontal, float vertical, int mask) { return Modifier.same(modifier); }
    public static Modifier padding$default(Modifier modifier, float start, float top, float end, float bottom, int mask) { return Modifier.same(modifier); }
}
