package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import co.quatero.droidvault.network.PairingTarget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Calls TransferUiUtils.PairingContent with the stored arguments. */
public final class PairingContentComposable implements Function2 {
    /**
     * Field order mirrors the parameter order of PairingContent. Neighbours share types (Function1,
     * Function0, boolean), so a swapped pair still compiles and wires the wrong handler or
     * flag.
     */
    public final String deviceName;
    public final Function1 onNameChange;
    public final Function1 onTargetChange;
    public final Function0 onCancel;
    public final app.data.StoredPairing pairingState;
    public final PairingTarget pairingTarget;
    public final Function0 onSubmit;
    public final Function0 onRetry;
    public final boolean isEnabled;
    public final Function0 onStatusClick;
    public final boolean showDetails;
    public final app.download.UpdateInfo deviceInfo;
    public final Function0 onInfoClick;
    public final Function0 onDismiss;
    public final boolean isBusy;
    public final Function0 onConfirm;
    public final String title;
    public final Function0 onBack;
    public final Function0 onHelpClick;
    public final Function0 onFooterClick;
    public final int changedFlags;
    public final int defaultFlags;

    public PairingContentComposable(
        String deviceName,
        Function1 onNameChange,
        Function1 onTargetChange,
        Function0 onCancel,
        app.data.StoredPairing pairingState,
        PairingTarget pairingTarget,
        Function0 onSubmit,
        Function0 onRetry,
        boolean isEnabled,
        Function0 onStatusClick,
        boolean showDetails,
        app.download.UpdateInfo deviceInfo,
        Function0 onInfoClick,
        Function0 onDismiss,
        boolean isBusy,
        Function0 onConfirm,
        String title,
        Function0 onBack,
        Function0 onHelpClick,
        Function0 onFooterClick,
        int changedFlags,
        int defaultFlags
    ) {
        this.deviceName = deviceName;
        this.onNameChange = onNameChange;
        this.onTargetChange = onTargetChange;
        this.onCancel = onCancel;
        this.pairingState = pairingState;
        this.pairingTarget = pairingTarget;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.isEnabled = isEnabled;
        this.onStatusClick = onStatusClick;
        this.showDetails = showDetails;
        this.deviceInfo = deviceInfo;
        this.onInfoClick = onInfoClick;
        this.onDismiss = onDismiss;
        this.isBusy = isBusy;
        this.onConfirm = onConfirm;
        this.title = title;
        this.onBack = onBack;
        this.onHelpClick = onHelpClick;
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
            deviceName,
            onNameChange,
            onTargetChange,
            onCancel,
            pairingState,
            pairingTarget,
            onSubmit,
            onRetry,
            isEnabled,
            onStatusClick,
            showDetails,
            deviceInfo,
            onInfoClick,
            onDismiss,
            isBusy,
            onConfirm,
            title,
            onBack,
            onHelpClick,
            onFooterClick,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
            RecomposeScopeImplKt.updateChangedFlags(defaultFlags)
        );
        return Unit.INSTANCE;
    }
}
