// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the name the decompiled code uses
// (a = addPath$default, b = build). Only the vector's name is kept.
package i0;

public class e_2 {
    public final String name;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void a(e_2 builder, java.util.List pathData, Object fill) {}

    public vector.ImageVector b() { return new vector.ImageVector(name); }
}
