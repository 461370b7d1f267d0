/*
 * Deferred position computation for a popup. Invoking it asks the PopupLayout's position provider
 * for a position, using the captured anchor bounds, content size and window size. It writes the
 * result into the shared ObjectRef and returns Unit, so the caller reads the position from that
 * ref afterwards.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.unit.IntRect;

import kotlin.Unit;

public final class PopupPositionCalculator extends Lambda implements Function0 {
    public final Ref.ObjectRef popupPositionState;
    public final PopupLayout popupLayout;
    public final IntRect anchorBounds;
    public final long popupContentSize;
    public final long windowSize;

    public PopupPositionCalculator(Ref.ObjectRef positionRef, PopupLayout popupLayout, IntRect anchorBounds, long popupContentSize, long windowSize) {
        super(0);
        this.popupPositionState = positionRef;
        this.popupLayout = popupLayout;
        this.anchorBounds = anchorBounds;
        this.popupContentSize = popupContentSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object invoke() {
        PopupLayout popupLayout = this.popupLayout;
        // The parent layout direction is read at invoke time rather than captured with the other
        // inputs.
        this.popupPositionState.element = popupLayout.getPositionProvider().calculatePosition(this.anchorBounds, this.popupContentSize, popupLayout.getParentLayoutDirection(), this.windowSize);
        return Unit.INSTANCE;
    }
}
