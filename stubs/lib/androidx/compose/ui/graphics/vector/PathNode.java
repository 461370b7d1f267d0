// Stand-in for androidx.compose.ui.graphics.vector.PathNode (MoveTo, LineTo, RelativeLineTo, Close; not drawn).
package androidx.compose.ui.graphics.vector;

public abstract class PathNode {
    private PathNode() {}

    /**
     * Unlike the library's data classes, these nodes compare by identity, not by coordinates.
     */
    public static final class MoveTo extends PathNode {
        public final float x, y;

        public MoveTo(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class LineTo extends PathNode {
        public final float x, y;

        public LineTo(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class RelativeLineTo extends PathNode {
        public final float x, y;

        public RelativeLineTo(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class Close extends PathNode {
        public static final Close INSTANCE = new Close();

        private Close() {}
    }
}
