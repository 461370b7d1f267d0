// Stand-in for androidx.compose.ui.graphics.SolidColor (a brush; draws nothing) under the name the decompiled code uses.
package graphics;

public class P_2 {
    public P_2(long value) {}
}
