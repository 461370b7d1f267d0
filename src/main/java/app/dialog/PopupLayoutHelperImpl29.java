/*
 * Fills the gesture-exclusion hook of PopupLayoutHelperImpl by handing the popup a single
 * rectangle that covers its given width and height.
 */
package app.dialog;

import android.graphics.Rect;

import kotlin.collections.CollectionsKt;

public final class PopupLayoutHelperImpl29 extends PopupLayoutHelperImpl {
    @Override
    public final void setGestureExclusionRects(PopupLayout popupLayout, int width, int height) {
        // Excludes the whole popup, from origin to width by height, from system gestures.
        popupLayout.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
