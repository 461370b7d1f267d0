// Stand-in for androidx.compose.ui.graphics.Color (a long): Black, equals, toString.
package androidx.compose.ui.graphics;

public final class Color {
    public static final long Black = 0xFF000000L << 32;

    private Color() {}

    public static boolean equals(long a, long b) { return a == b; }

    /**
     * Prints hex, not Compose's component floats and color space.
     */
    public static String toString(long color) { return "Color(" + Long.toHexString(color >>> 32) + ")"; }
}
