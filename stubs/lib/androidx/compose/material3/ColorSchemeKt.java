// Stand-in for androidx.compose.material3.ColorSchemeKt: lightColorScheme() and darkColorScheme() with their defaults.
package androidx.compose.material3;

public final class ColorSchemeKt {
    private ColorSchemeKt() {}

    public static ColorScheme lightColorScheme() { return new ColorScheme(false); }

    public static ColorScheme darkColorScheme() { return new ColorScheme(true); }
}
