// Stand-in for androidx.compose.ui.graphics.SolidColor under the name the decompiled code uses; graphics.P_2 holds the behaviour.
package paint;

public final class SolidBrush extends graphics.P_2 {
    public SolidBrush(long value) { super(value); }
}
