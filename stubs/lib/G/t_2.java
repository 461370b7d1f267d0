// Stand-in for androidx.compose.material3.ButtonDefaults under the name the decompiled code uses: a ContentPadding,
// a(container, content) buttonColors, c(content) outlinedButtonColors. Colours are not drawn.
// material.ButtonDefaults, ButtonStyles and BorderDefaults and widgets.ButtonStyles, its other names, hand on to it.
package G;

import androidx.compose.runtime.ComposerImpl;

public final class t_2 {
    public static final r.Y_2 a = new layout.Insets(24, 8, 24, 8);

    private t_2() {}

    public static s_2 a(long containerColor, long contentColor, ComposerImpl composer, int mask) { return new s_2(containerColor, contentColor); }

    public static s_2 c(long contentColor, ComposerImpl composer) { return new s_2(0, contentColor); }
}
