// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the name the decompiled code uses; i0.e_2 holds the behaviour.
package vectors;

public final class VectorBuilder extends i0.e_2 {
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static void addPath(i0.e_2 builder, java.util.List pathData, Object fill) {}

    public vector.ImageVector build() { return b(); }
}
