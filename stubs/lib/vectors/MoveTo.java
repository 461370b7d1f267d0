// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under the name the decompiled code uses (not drawn).
package vectors;

public final class MoveTo {
    public final float x, y;

    public MoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
