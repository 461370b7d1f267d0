// Stand-in for androidx.compose.ui.unit.IntRect.
package androidx.compose.ui.unit;

public final class IntRect {
    /**
     * The coordinates are dropped here, while Compose's IntRect keeps them as left, top, right and
     * bottom.
     */
    public IntRect(int left, int top, int right, int bottom) {}
}
