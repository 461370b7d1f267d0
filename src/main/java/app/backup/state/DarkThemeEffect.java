/*
 * Styles the status and navigation bars through EdgeToEdge.enable, with a dark-mode test that
 * always answers the app theme's flag. invoke is the effect body and returns ValueHolder(0) as its
 * result.
 */
package app.backup.state;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import co.quatero.droidvault.MainActivity;

/**
 * The DisposableEffect ThemeComposable runs when the theme's darkness is known: it styles the
 * system bars for the chosen theme (not the device's), so a DARK mode on a light device gets light
 * bar icons. Nothing needs undoing when it leaves.
 */
public final class DarkThemeEffect implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;
    public final boolean darkTheme;

    public DarkThemeEffect(MainActivity activity, boolean darkTheme) {
        this.activity = activity;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object effectScope) {
        kotlin.jvm.functions.Function1 detectDarkMode = new DarkThemeEffect.Detect(this.darkTheme);
        // The status bar gets transparent scrims (0 is a fully transparent ARGB value), and the
        // navigation bar gets the library's default light and dark scrims; both share the one
        // Detect.
        EdgeToEdge.enable(this.activity, new SystemBarStyle(0, 0, detectDarkMode), new SystemBarStyle(EdgeToEdge.DefaultLightScrim, EdgeToEdge.DefaultDarkScrim, detectDarkMode));
        return new ValueHolder(0);
    }

    /** SystemBarStyle's detectDarkMode: the theme's darkness, whatever the Resources say. */
    static final class Detect implements kotlin.jvm.functions.Function1 {
        final boolean dark;

        Detect(boolean dark) {
            this.dark = dark;
        }

        @Override
        public Object invoke(Object resources) {
            // resources is ignored; it is the argument the library would otherwise test.
            return this.dark;
        }
    }
}
