// Stand-in for androidx.compose.ui.window.PopupPositionProvider (the type PopupLayout.getPositionProvider returns).
package androidx.compose.ui.window;

public interface PopupPositionProvider {
    long calculatePosition(P0.i_2 anchorBounds, long windowSize, P0.k_2 layoutDirection, long popupContentSize);
}
