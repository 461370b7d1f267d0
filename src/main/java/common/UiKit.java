/*
 * Hands out the card screens' text sizes and single colours from the BrandColors that
 * DiagnosticsTheme provides to the composition. Each colour call consumes that composition local
 * again, so it works only inside a composition under the theme, and a caller that reads it is
 * recomposed when the colours change.
 */
package common;

import androidx.compose.runtime.ComposerImpl;
import app.backup.ui2.BrandColors;
import app.backup.ui2.DiagnosticsTheme;

/** Text sizes and colours of the cards, read from the theme's BrandColors. */
public final class UiKit {
    private UiKit() {
    }

    /** Int.sp. */
    public static long sp(int value) {
        return G1.z_2.b0(value);
    }

    private static BrandColors colors(Object composer) {
        return (BrandColors) ((ComposerImpl) composer).consume(DiagnosticsTheme.brandColorsKey);
    }

    /** Secondary lines (where a backup went). */
    public static long subtitleColor(Object composer) {
        return colors(composer).slate;
    }

    /** Details (counts, sizes, durations). */
    public static long detailColor(Object composer) {
        return colors(composer).ink;
    }

    /** The faintest text and small icons (times, the Scheduled mark). */
    public static long faintColor(Object composer) {
        return colors(composer).slateLight;
    }

}
