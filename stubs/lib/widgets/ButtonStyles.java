// Stand-in for androidx.compose.material3.ButtonDefaults.buttonColors(containerColor) under the name the decompiled code calls.
package widgets;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class ButtonStyles {
    private ButtonStyles() {}

    public static G.s_2 state(long containerColor, Composer composer) { return G.t_2.a(containerColor, 0, (ComposerImpl) composer, 0); }
}
