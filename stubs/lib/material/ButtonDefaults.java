// Stand-in for androidx.compose.material3.ButtonDefaults (buttonColors, ContentPadding) under the name the decompiled code uses.
package material;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class ButtonDefaults {
    public static final layout.Insets contentPadding = (layout.Insets) G.t_2.a;

    private ButtonDefaults() {}

    public static G.s_2 buttonColors(long containerColor, long contentColor, Composer composer, int mask) { return G.t_2.a(containerColor, contentColor, (ComposerImpl) composer, mask); }
}
