// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType under the name the decompiled code uses.
package vector;

public final class VectorDefaults {
    public static final int defaultFillType = i0.G_2.a;

    private VectorDefaults() {}
}
