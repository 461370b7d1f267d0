// Stand-in for androidx.compose.material3.ColorScheme (what lightColorScheme/darkColorScheme return): nothing reads it.
package androidx.compose.material3;

public final class ColorScheme {
    public ColorScheme(boolean dark) {}
}
