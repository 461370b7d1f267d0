// Stand-in for androidx.compose.material3.ButtonDefaults (buttonColors, outlinedButtonColors as tonalColors, ContentPadding)
// under the name the decompiled code uses.
package material;

public final class ButtonStyles {
    public static final layouts.Insets CONTENT_PADDING = new layouts.Insets(24, 8, 24, 8);

    private ButtonStyles() {}

    public static G.s_2 buttonColors(long containerColor, long contentColor, compose.Composer composer, int mask) { return new G.s_2(containerColor, contentColor); }

    public static G.s_2 tonalColors(long contentColor, compose.Composer composer) { return new G.s_2(0, contentColor); }
}
