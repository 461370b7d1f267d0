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
     * These fields are Object because each constructor stores different types in them, and invoke
     * casts them back by kind. For example, kind 2 keeps the icon in callback and the action in
     * state. Changing what a constructor stores means changing the matching cast, or invoke throws
     * ClassCastException.
     */
    public final Object value;
    public final Object state;
    public final Object callback;
    public final Object extra;
    public final int changedFlags;
    public final int kind;

    /**
     * Sets kind 3, which invoke handles as its default case.
     */
    public MultiCaseComposable(PairingTarget t, app.data.StoredPairing p,
                      Function0 firstAction, Function0 secondAction, int i2) {
        super();
        kind = 3;
        value = t;
        state = p;
        callback = firstAction;
        extra = secondAction;
        changedFlags = i2;
    }

    /**
     * Constructors differ only by parameter types, so overload choice sets kind. Two Parsers
     * select 0, and a FileList after the string selects 1.
     */
    public MultiCaseComposable(String str, Function1 first, Function1 second,
                      app.data.StoredPairing storedPairing, int i) {
        super();
        kind = 0;
        value = str;
        callback = first;
        extra = second;
        state = storedPairing;
        changedFlags = i;
    }

    public MultiCaseComposable(String str, SnapshotStateList fileList,
                      app.data.StoredPairing storedPairing, Function1 parser, int i) {
        super();
        kind = 1;
        value = str;
        extra = fileList;
        state = storedPairing;
        callback = parser;
        changedFlags = i;
    }

    public MultiCaseComposable(ImageVector icon, String str, String str2,
                      Function0 action, int i) {
        super();
        kind = 2;
        callback = icon;
        value = str;
        extra = str2;
        state = action;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Only the constructors set kind, so it is always 0 to 3, and 3 reaches the default.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.backup.ui.TransferUiUtils.PromptContent((String) value,
                    (Function1) callback, (Function1) extra,
                    (app.data.StoredPairing) state, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.backup.ui.TransferUiUtils.CompleteStatusContent((String) value,
                    (SnapshotStateList) extra, (app.data.StoredPairing) state,
                    (Function1) callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BackupScreenKt.EmptyState((ImageVector) callback, (String) value,
                    (String) extra, (Function0) state,
                    composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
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
