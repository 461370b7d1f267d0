// Stand-in for compose-ui's PopupLayoutHelperImpl (the base of PopupLayoutHelperImpl29) that the popup code names in this package.
package app.dialog;

public abstract class PopupLayoutHelperImpl {
    public abstract void setGestureExclusionRects(PopupLayout popupLayout, int width, int height);
}
