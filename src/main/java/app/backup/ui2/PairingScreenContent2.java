package app.backup.ui2;

import co.quatero.droidvault.network.PairingTarget;

import kotlin.Unit;

import functions.ActionCallback;
import functions.ComposableFunction2;
import functions.Parser;

import runtime.ComposeStateHelper;

/** Calls TransferUiUtils.PairingContent with the stored arguments. */
public final class PairingScreenContent2 implements ComposableFunction2 {
    /**
     * Field order mirrors the parameter order of PairingContent. Neighbours share types (Parser,
     * ActionCallback, boolean), so a swapped pair still compiles and wires the wrong handler or
     * flag.
     */
    public final String deviceName;
    public final Parser onNameChange;
    public final Parser onTargetChange;
    public final ActionCallback onCancel;
    public final app.data.StoredPairing pairingState;
    public final PairingTarget pairingTarget;
    public final ActionCallback onSubmit;
    public final ActionCallback onRetry;
    public final boolean isEnabled;
    public final ActionCallback onStatusClick;
    public final boolean showDetails;
    public final app.download.UpdateInfo deviceInfo;
    public final ActionCallback onInfoClick;
    public final ActionCallback onDismiss;
    public final boolean isBusy;
    public final ActionCallback onConfirm;
    public final String title;
    public final ActionCallback onBack;
    public final ActionCallback onHelpClick;
    public final ActionCallback onFooterClick;
    public final int changedFlags;
    public final int defaultFlags;

    public PairingScreenContent2(
        String deviceName,
        Parser onNameChange,
        Parser onTargetChange,
        ActionCallback onCancel,
        app.data.StoredPairing pairingState,
        PairingTarget pairingTarget,
        ActionCallback onSubmit,
        ActionCallback onRetry,
        boolean isEnabled,
        ActionCallback onStatusClick,
        boolean showDetails,
        app.download.UpdateInfo deviceInfo,
        ActionCallback onInfoClick,
        ActionCallback onDismiss,
        boolean isBusy,
        ActionCallback onConfirm,
        String title,
        ActionCallback onBack,
        ActionCallback onHelpClick,
        ActionCallback onFooterClick,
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
    public final Object invoke(Object o, Object o2) {
        // o2 is unboxed and ignored, so a null or non-Integer value throws before anything is
        // drawn.
        runtime.UiComposer composer = (runtime.UiComposer) o;
        ((Integer) o2).intValue();
        // changedFlags gets bit 0 set before nextFlags, while defaultFlags goes through nextFlags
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
            ComposeStateHelper.nextFlags(changedFlags | 1),
            ComposeStateHelper.nextFlags(defaultFlags)
        );
        return Unit.INSTANCE;
    }
}
