// Stand-in for androidx.compose.ui.graphics.SolidColor (a brush; draws nothing).
package androidx.compose.ui.graphics;

public final class SolidColor {
    /**
     * Keeps no color, unlike Compose.
     */
    public SolidColor(long value) {}
}
