package app.backup.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;
import co.quatero.droidvault.network.PairingTarget;

import functions.ActionCallback;
import functions.ComposableFunction2;
import functions.Parser;

/** Runs one of four composables; the constructor used picks which one. */
public final class MultiCaseComposable implements ComposableFunction2 {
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
                      ActionCallback firstAction, ActionCallback secondAction, int i2) {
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
    public MultiCaseComposable(String str, Parser first, Parser second,
                      app.data.StoredPairing storedPairing, int i) {
        super();
        kind = 0;
        value = str;
        callback = first;
        extra = second;
        state = storedPairing;
        changedFlags = i;
    }

    public MultiCaseComposable(String str, T.q_2 fileList,
                      app.data.StoredPairing storedPairing, Parser parser, int i) {
        super();
        kind = 1;
        value = str;
        extra = fileList;
        state = storedPairing;
        callback = parser;
        changedFlags = i;
    }

    public MultiCaseComposable(ImageVector icon, String str, String str2,
                      ActionCallback action, int i) {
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
                runtime.UiComposer composer = (runtime.UiComposer) o;
                ((Integer) o2).intValue();
                int flags = runtime.ComposeStateHelper.nextFlags(changedFlags | 1);
                app.backup.ui.TransferUiUtils.PromptContent((String) value,
                    (Parser) callback, (Parser) extra,
                    (app.data.StoredPairing) state, composer, flags);
                return core.UnitValue.INSTANCE;
            }
            case 1: {
                runtime.UiComposer composer = (runtime.UiComposer) o;
                ((Integer) o2).intValue();
                int flags = runtime.ComposeStateHelper.nextFlags(changedFlags | 1);
                app.backup.ui.TransferUiUtils.CompleteStatusContent((String) value,
                    (T.q_2) extra, (app.data.StoredPairing) state,
                    (Parser) callback, composer, flags);
                return core.UnitValue.INSTANCE;
            }
            case 2: {
                runtime.UiComposer composer = (runtime.UiComposer) o;
                ((Integer) o2).intValue();
                int flags = runtime.ComposeStateHelper.nextFlags(changedFlags | 1);
                BackupScreenKt.EmptyState((ImageVector) callback, (String) value,
                    (String) extra, (ActionCallback) state,
                    composer, flags);
                return core.UnitValue.INSTANCE;
            }
            default: {
                runtime.UiComposer composer = (runtime.UiComposer) o;
                ((Integer) o2).intValue();
                int flags = runtime.ComposeStateHelper.nextFlags(changedFlags | 1);
                app.ui.helpers.AppHelpers.PairingConfirmDialog((PairingTarget) value,
                    (app.data.StoredPairing) state,
                    (ActionCallback) callback,
                    (ActionCallback) extra, composer, flags);
                return core.UnitValue.INSTANCE;
            }
        }
    }
}
