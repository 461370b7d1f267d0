package app.dialog;

import android.graphics.Rect;

import X1.o_2;

public final class PopupLayoutHelperImpl29 extends PopupLayoutHelperImpl {
    @Override
    public final void setGestureExclusionRects(PopupLayout popupLayout, int width, int height) {
        // Excludes the whole popup, from origin to width by height, from system gestures.
        popupLayout.setSystemGestureExclusionRects(o_2.Y(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
