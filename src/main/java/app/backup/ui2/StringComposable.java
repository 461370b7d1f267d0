package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs one of several composables, picked by idx, with a text and two actions. */
public final class StringComposable implements Function2 {
    public final String text;
    public final Function0 onDismiss;
    public final Function0 onOpenSetting;
    public final int changedFlags;
    public final int idx;

    /**
     * idx is the last argument and changedFlags the one before it.
     */
    public StringComposable(String text, Function0 onDismiss,
                         Function0 onOpenSetting, int changedFlags, int idx) {
        this.idx = idx;
        this.text = text;
        this.onDismiss = onDismiss;
        this.onOpenSetting = onOpenSetting;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // 0 and 1 both call OptionalMessage with identical arguments, and any other idx calls
        // TextActions.showActions. Every case passes the text and both actions in stored order and
        // unboxes changedObj without using it.
        switch (idx) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                app.backup.ui.TransferUiUtils.OptionalMessage(text, onDismiss, onOpenSetting, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                app.backup.ui.TransferUiUtils.OptionalMessage(text, onDismiss, onOpenSetting, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer)changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                textui.TextActions.showActions(text, onDismiss, onOpenSetting, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
