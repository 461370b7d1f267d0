// Stand-in for androidx.compose.ui.graphics.vector.ImageVector and its Builder (addPath$default, build).
// Only the name is kept (an Icon records it); paths are not drawn.
package androidx.compose.ui.graphics.vector;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) { this.name = name; }

    @Override public String toString() { return name; }

    public static final class Builder {
        public final String name;

        /**
         * Size, viewport and tint arguments are dropped, unlike Compose's builder.
         */
        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
            this.name = name;
        }

        public static void addPath$default(Builder builder, java.util.List pathData, Object fill) {}

        public ImageVector build() { return new ImageVector(name); }
    }
}
