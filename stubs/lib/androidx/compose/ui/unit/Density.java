// Stand-in for androidx.compose.ui.unit.Density (toPx = Dp.toPx).
package androidx.compose.ui.unit;

public final class Density {
    public final float density;

    public Density(float density) { this.density = density; }

    public float toPx(float dp) { return dp * density; }
}
