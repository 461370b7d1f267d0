// Stand-in for androidx.compose.ui.unit.Density (K = Dp.toPx) under the name the decompiled code uses.
package P0;

public final class b_2 {
    public final float density;

    public b_2(float density) { this.density = density; }

    public float K(float dp) { return dp * density; }
}
