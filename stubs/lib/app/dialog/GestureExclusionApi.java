// Stand-in for compose-ui's PopupLayoutHelper (the base of GestureExclusionApi29) that the decompiled popup code names in this package.
package app.dialog;

public abstract class GestureExclusionApi {
    public abstract void setExclusionRects(PopupLayout popupLayout, int width, int height);
}
