// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under the name the decompiled code uses (not drawn).
package vectors;

public final class LineTo {
    public final float x, y;

    public LineTo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
