/*
 * Holds one app-wide CompositionLocal key; the private constructor keeps the class from being
 * instantiated.
 */
package app.backup.ui2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * brandColorsKey: the CompositionLocal that holds the app's colours (BrandColors), provided by
 * T1.ThemeKt.AppTheme for the light or the dark theme.
 */
public final class DiagnosticsTheme {
    /**
     * Code that reads this with no provider above it gets LightColors. Because it is a static
     * local, a new provided value recomposes the whole subtree below the provider.
     */
    public static final ProvidableCompositionLocal brandColorsKey = CompositionLocalKt.staticCompositionLocalOf(() -> T1.ThemeKt.LightColors);

    private DiagnosticsTheme() {
    }
}
