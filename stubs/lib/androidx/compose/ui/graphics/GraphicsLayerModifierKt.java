// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer (draws nothing).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {}

    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float rotationZ, Object shape, boolean clip, int mask) {
        // Returns the modifier unchanged; Compose adds a layer element.
        return Modifier.same(modifier);
    }
}
