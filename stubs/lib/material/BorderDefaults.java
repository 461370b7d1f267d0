// Stand-in for androidx.compose.material3.ButtonDefaults (buttonColors as borderStroke, ContentPadding as colors) under the
// name the decompiled code uses.
package material;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class BorderDefaults {
    public static final r.Y_2 colors = G.t_2.a;

    private BorderDefaults() {}

    public static G.s_2 borderStroke(long containerColor, long contentColor, Composer composer, int mask) { return G.t_2.a(containerColor, contentColor, (ComposerImpl) composer, mask); }
}
