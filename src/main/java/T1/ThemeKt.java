/*
 * Builds the app theme from one flag. AppTheme picks Material's dark or light colour scheme and
 * the matching BrandColors set, then provides that set under DiagnosticsTheme.brandColorsKey
 * around content. Composables that consume the key therefore draw in the same mode as Material's
 * own components.
 */
package T1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.CompositionLocalKt;

import app.backup.ui2.BrandColors;

/**
 * The app's theme: MaterialTheme with the light or dark scheme, and the app's own colours
 * (BrandColors) through DiagnosticsTheme.brandColorsKey.
 */
public final class ThemeKt {
    /**
     * Each set holds eighteen colours passed to BrandColors by position, so both sets must keep
     * the order of its parameters.
     */
    public static final BrandColors LightColors = new BrandColors(
            color(0xFF1E8E5A), color(0xFF2BB673), color(0xFF13633F), color(0xFFE3F4EA), color(0xFF34C77B), color(0xFF16212B),
            color(0xFF4A5866), color(0xFF7D8A96), color(0xFFF5F7F8), color(0xFFFFFFFF), color(0xFFE2E7EB), color(0xFFDDE3E8),
            color(0xFFB7791F), color(0xFF8A5A12), color(0xFFFFF4DE), color(0xFFC62828), color(0xFFFDECEA), color(0xFFEF7D22));
    public static final BrandColors DarkColors = new BrandColors(
            color(0xFF3CCB84), color(0xFF5FE39C), color(0xFF9FE8C2), color(0xFF17372A), color(0xFF4ADE8C), color(0xFFE9EEF2),
            color(0xFFB4C0CB), color(0xFF8896A3), color(0xFF0F1418), color(0xFF182026), color(0xFF2A343C), color(0xFF2F3A43),
            color(0xFFF2B84B), color(0xFFFFD68A), color(0xFF3A2C12), color(0xFFEF6B6B), color(0xFF3B1D1D), color(0xFFFF9A4D));

    private ThemeKt() {
    }

    /** A Compose Color from ARGB, as a long. */
    private static long color(long argb) {
        // An sRGB Compose Color keeps 32-bit ARGB in the upper half of its long and its colour
        // space in the lower bits, which stay zero here; for example, color(0xFFFFFFFF) gives
        // 0xFFFFFFFF00000000.
        return argb << 32;
    }

    public static void AppTheme(boolean darkTheme, Object content, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-1437240571);
        // This is chosen from the same flag as the Material scheme below, so the two sets never
        // disagree.
        BrandColors colors = darkTheme ? DarkColors : LightColors;
        MaterialThemeKt.MaterialTheme(darkTheme ? ColorSchemeKt.darkColorScheme() : ColorSchemeKt.lightColorScheme(),
                ComposableLambdaKt.rememberComposableLambda(-1120415540, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    CompositionLocalKt.CompositionLocalProvider(app.backup.ui2.DiagnosticsTheme.brandColorsKey, colors, content, (ComposerImpl) c, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0);
        composer.end(false);
    }
}
