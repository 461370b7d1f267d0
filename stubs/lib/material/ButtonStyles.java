// Stand-in for androidx.compose.material3.ButtonDefaults (buttonColors, outlinedButtonColors as tonalColors, ContentPadding)
// under the name the decompiled code uses.
package material;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class ButtonStyles {
    public static final layouts.Insets CONTENT_PADDING = (layouts.Insets) G.t_2.a;

    private ButtonStyles() {}

    public static G.s_2 buttonColors(long containerColor, long contentColor, Composer composer, int mask) { return G.t_2.a(containerColor, contentColor, (ComposerImpl) composer, mask); }

    public static G.s_2 tonalColors(long contentColor, Composer composer) { return G.t_2.c(contentColor, (ComposerImpl) composer); }
}
