/*
 * Holds every argument of TransferUiUtils.PairingContent plus two flag words, and replays that
 * call when invoked as a Function2 with a Composer and a changed Integer. The constructor copies
 * each of its twenty-two parameters into a final field of the same name. invoke passes the twenty
 * call arguments through unchanged, followed by the composer and the two flag words after
 * updateChangedFlags. Because the fields never change, each invoke of one instance repeats the
 * call with the same references.
 */
package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import co.quatero.droidvault.network.PairingTarget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Calls TransferUiUtils.PairingContent with the stored arguments. */
public final class PairingScreenContent2 implements Function2 {
    /**
     * Field order mirrors the parameter order of PairingContent. Neighbours share types (Function1,
     * Function0, boolean), so a swapped pair still compiles and wires the wrong handler or
     * flag.
     */
    public final String code;
    public final Function1 onCodeChange;
    public final Function1 onConnect;
    public final Function0 onStop;
    public final app.data.StoredPairing pairing;
    public final PairingTarget pendingTarget;
    public final Function0 onConfirm;
    public final Function0 onCancelConfirm;
    /**
     * This is passed through as given, and the class never reads or combines its three boolean
     * fields.
     */
    public final boolean showPermissionHint;
    public final Function0 onPermissionHint;
    public final boolean partialMediaAccess;
    /**
     * This may hold any UpdateInfo or null, and the class forwards it without inspecting it.
     */
    public final app.download.UpdateInfo update;
    public final Function0 onUpdateDetails;
    public final Function0 onUpdateDismiss;
    public final boolean updaterActive;
    public final Function0 onUpdateInstall;
    public final String status;
    public final Function0 onDone;
    public final Function0 onOpenSettings;
    public final Function0 onFooterClick;
    /**
     * Traced through invoke, a stored value of 4 reaches updateChangedFlags as 5, because bit 0 is
     * ORed in first.
     */
    public final int changedFlags;
    /**
     * This goes to the last parameter of PairingContent, and a stored value of 4 reaches
     * updateChangedFlags as 4.
     */
    public final int defaultFlags;

    /**
     * No argument is checked, so a null in any reference parameter reaches PairingContent as it
     * is.
     */
    public PairingScreenContent2(
        String code,
        Function1 onCodeChange,
        Function1 onConnect,
        Function0 onStop,
        app.data.StoredPairing pairing,
        PairingTarget pendingTarget,
        Function0 onConfirm,
        Function0 onCancelConfirm,
        boolean showPermissionHint,
        Function0 onPermissionHint,
        boolean partialMediaAccess,
        app.download.UpdateInfo update,
        Function0 onUpdateDetails,
        Function0 onUpdateDismiss,
        boolean updaterActive,
        Function0 onUpdateInstall,
        String status,
        Function0 onDone,
        Function0 onOpenSettings,
        Function0 onFooterClick,
        int changedFlags,
        int defaultFlags
    ) {
        // Assignments follow parameter order one to one, so each field keeps the argument at the
        // same position.
        this.code = code;
        this.onCodeChange = onCodeChange;
        this.onConnect = onConnect;
        this.onStop = onStop;
        this.pairing = pairing;
        this.pendingTarget = pendingTarget;
        this.onConfirm = onConfirm;
        this.onCancelConfirm = onCancelConfirm;
        this.showPermissionHint = showPermissionHint;
        this.onPermissionHint = onPermissionHint;
        this.partialMediaAccess = partialMediaAccess;
        this.update = update;
        this.onUpdateDetails = onUpdateDetails;
        this.onUpdateDismiss = onUpdateDismiss;
        this.updaterActive = updaterActive;
        this.onUpdateInstall = onUpdateInstall;
        this.status = status;
        this.onDone = onDone;
        this.onOpenSettings = onOpenSettings;
        this.onFooterClick = onFooterClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // changedObj is unboxed and ignored, so a null or non-Integer value throws before anything is
        // drawn.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // changedFlags gets bit 0 set before updateChangedFlags, while defaultFlags goes through updateChangedFlags
        // unchanged. The argument order must match the field order above.
        app.backup.ui.TransferUiUtils.PairingContent(
            code,
            onCodeChange,
            onConnect,
            onStop,
            pairing,
            pendingTarget,
            onConfirm,
            onCancelConfirm,
            showPermissionHint,
            onPermissionHint,
            partialMediaAccess,
            update,
            onUpdateDetails,
            onUpdateDismiss,
            updaterActive,
            onUpdateInstall,
            status,
            onDone,
            onOpenSettings,
            onFooterClick,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
            RecomposeScopeImplKt.updateChangedFlags(defaultFlags)
        );
        // Every invoke that does not throw returns Unit.INSTANCE, so callers get no result from
        // the call.
        return Unit.INSTANCE;
    }
}
