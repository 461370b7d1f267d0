// Stand-in for androidx.compose.ui.graphics.Canvas (Compose's drawing surface).
package androidx.compose.ui.graphics;

/**
 * Declares no drawing methods, unlike Compose.
 */
public interface Canvas {
}
