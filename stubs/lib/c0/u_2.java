// Stand-in for androidx.compose.ui.graphics.Color (a long) under the name the code calls: b Black, c equals, i toString.
package c0;

public final class u_2 {
    public static final long b = 0xFF000000L << 32;
    public static final int h = 0;

    private u_2() {}

    public static boolean c(long a, long b) { return a == b; }

    public static String i(long color) { return "Color(" + Long.toHexString(color >>> 32) + ")"; }
}
