// Stand-in for androidx.compose.ui.graphics.Color.Black under the name the code calls.
package paint;

public final class Colors {
    public static final long BLACK = c0.u_2.b;

    private Colors() {}
}
