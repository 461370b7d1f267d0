// Stand-in for androidx.compose.ui.graphics.SolidColor under the name the decompiled code uses; graphics.P_2 holds the behaviour.
package graphics;

public final class SolidColor extends P_2 {
    public SolidColor(long value) { super(value); }
}
