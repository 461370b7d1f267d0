// Stand-in for androidx.compose.ui.graphics.Canvas (Compose's drawing surface) under the name the decompiled code uses.
package graphics;

public interface ComposeCanvas {
}
