// Stand-in for androidx.compose.material3.ButtonDefaults (buttonColors, outlinedButtonColors as tonalColors, ContentPadding)
// under the name the decompiled code uses.
package material;

public final class ButtonStyles {
    public static final layouts.Insets CONTENT_PADDING = (layouts.Insets) G.t_2.a;

    private ButtonStyles() {}

    public static G.s_2 buttonColors(long containerColor, long contentColor, compose.Composer composer, int mask) { return G.t_2.a(containerColor, contentColor, (J.p_2) composer, mask); }

    public static G.s_2 tonalColors(long contentColor, compose.Composer composer) { return G.t_2.c(contentColor, (J.p_2) composer); }
}
