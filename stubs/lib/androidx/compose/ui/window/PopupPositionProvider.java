// Stand-in for androidx.compose.ui.window.PopupPositionProvider (the type PopupLayout.getPositionProvider returns).
package androidx.compose.ui.window;

public interface PopupPositionProvider {
    long calculatePosition(androidx.compose.ui.unit.IntRect anchorBounds, long windowSize, androidx.compose.ui.unit.LayoutDirection layoutDirection, long popupContentSize);
}
