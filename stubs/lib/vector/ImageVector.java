// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name the decompiled code uses; its other names are its
// supertypes. Only the name is kept (an Icon records it); paths are not drawn.
package vector;

public final class ImageVector implements i0.f_2, graphics.IconImage, vectors.VectorImage {
    public final String name;

    public ImageVector(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
