// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under the name the decompiled code uses (not drawn).
package vectors;

public final class ClosePath {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {}
}
