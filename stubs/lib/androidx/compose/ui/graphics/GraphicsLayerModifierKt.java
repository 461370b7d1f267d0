// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer (draws nothing).
package androidx.compose.ui.graphics;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {}

    public static app.flow.ComposeModifiers graphicsLayer(V.o_2 modifier, float scaleX, float scaleY, float rotationZ, Object shape, boolean clip, int mask) {
        return app.flow.ComposeModifiers.same(modifier);
    }
}
