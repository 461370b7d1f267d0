// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under the name the decompiled code uses (not drawn).
package vectors;

public final class RelativeLineTo {
    public final float x, y;

    public RelativeLineTo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
