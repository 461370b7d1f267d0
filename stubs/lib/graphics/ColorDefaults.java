// Stand-in for androidx.compose.ui.graphics.Color.Black under the name the code calls.
package graphics;

public final class ColorDefaults {
    public static final long black = c0.u_2.b;

    private ColorDefaults() {}
}
