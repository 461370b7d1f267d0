/*
 * Packs the arguments of one of four composable calls into four shared Object slots plus a flag
 * word, and replays that call when invoked as a Function2 with a Composer and a changed Integer.
 * Each constructor writes kind and places its arguments into value, state, callback and extra.
 * invoke switches on kind and casts each slot back to the type that constructor stored. The slot a
 * role lands in differs by constructor, so the casts in each case must match its constructor
 * exactly, or invoke throws ClassCastException.
 */
package app.backup.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import co.quatero.droidvault.network.PairingTarget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Runs one of four composables; the constructor used picks which one. */
public final class MultiCaseComposable implements Function2 {
    /**
     * Holds the code, message or title string for kinds 0 to 2, and the PairingTarget for kind 3.
     */
    public final Object value;
    /**
     * Holds the StoredPairing for kinds 0, 1 and 3, but the Function0 action for kind 2.
     */
    public final Object state;
    /**
     * Holds a Function1 for kinds 0 and 1, the ImageVector for kind 2, and the first Function0 for
     * kind 3.
     */
    public final Object callback;
    /**
     * Holds onConnect for kind 0, the stage list for kind 1, the message for kind 2, and the
     * second Function0 for kind 3.
     */
    public final Object extra;
    public final int changedFlags;
    public final int kind;

    public MultiCaseComposable(PairingTarget target, app.data.StoredPairing pairing,
                      Function0 firstAction, Function0 secondAction, int flags) {
        super();
        kind = 3;
        value = target;
        state = pairing;
        callback = firstAction;
        extra = secondAction;
        changedFlags = flags;
    }

    /**
     * Constructors differ only by parameter types, so overload choice sets kind. Two Function1s
     * select 0, and a SnapshotStateList after the string selects 1.
     */
    public MultiCaseComposable(String code, Function1 onCodeChange, Function1 onConnect,
                      app.data.StoredPairing pairing, int flags) {
        super();
        kind = 0;
        value = code;
        callback = onCodeChange;
        extra = onConnect;
        state = pairing;
        changedFlags = flags;
    }

    public MultiCaseComposable(String message, SnapshotStateList stages,
                      app.data.StoredPairing pairing, Function1 onPair, int flags) {
        super();
        kind = 1;
        value = message;
        extra = stages;
        state = pairing;
        callback = onPair;
        changedFlags = flags;
    }

    /**
     * Unlike the other constructors, this one puts the icon into callback and the action into
     * state, and case 2 reads them back from those same slots.
     */
    public MultiCaseComposable(ImageVector icon, String title, String message,
                      Function0 action, int flags) {
        super();
        kind = 2;
        callback = icon;
        value = title;
        extra = message;
        state = action;
        changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.backup.ui.TransferUiUtils.PromptContent((String) value,
                    (Function1) callback, (Function1) extra,
                    (app.data.StoredPairing) state, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.backup.ui.TransferUiUtils.CompleteStatusContent((String) value,
                    (SnapshotStateList) extra, (app.data.StoredPairing) state,
                    (Function1) callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BackupScreenKt.EmptyState((ImageVector) callback, (String) value,
                    (String) extra, (Function0) state,
                    composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            // Only the first constructor sets kind 3, so this default case serves it. kind is
            // final, and each constructor sets it to a value from 0 to 3.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.ui.helpers.AppHelpers.PairingConfirmDialog((PairingTarget) value,
                    (app.data.StoredPairing) state,
                    (Function0) callback,
                    (Function0) extra, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
