// Stand-in for androidx.compose.material3.ColorScheme: only whether it is the dark one (lightColorScheme/darkColorScheme).
package androidx.compose.material3;

public final class ColorScheme {
    public final boolean dark;

    public ColorScheme(boolean dark) { this.dark = dark; }

    @Override public String toString() { return dark ? "dark" : "light"; }
}
