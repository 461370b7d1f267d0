// Stand-in for androidx.compose.material3.ButtonDefaults (ContentPadding, buttonColors, outlinedButtonColors).
// Colours are not drawn.
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;

public final class ButtonDefaults {
    public static final PaddingValues ContentPadding = new PaddingValues(24, 8, 24, 8);

    private ButtonDefaults() {}

    public static ButtonColors buttonColors(long containerColor, long contentColor, androidx.compose.runtime.Composer composer, int mask) { return new ButtonColors(containerColor, contentColor); }

    /**
     * The content colour is fixed at 0 here; Compose falls back to theme colours.
     */
    public static ButtonColors buttonColors(long containerColor, androidx.compose.runtime.Composer composer) { return new ButtonColors(containerColor, 0); }

    public static ButtonColors outlinedButtonColors(long contentColor, androidx.compose.runtime.Composer composer) { return new ButtonColors(0, contentColor); }
}
