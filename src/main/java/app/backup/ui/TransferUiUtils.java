package app.backup.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.CardKt;

import app.backup.state.PairingScreenContent;
import app.data.StoredPairing;

import co.quatero.droidvault.network.PairingTarget;

import functions.ActionCallback;
import functions.Parser;

/** Texts and composables the backup screens share. */
public final class TransferUiUtils {
    private TransferUiUtils() {
    }

    /**
     * The Backup tab (tab 0). For now only the pairing card (PairingScreenContent kind 1): the
     * stored PC, the pairing code field (code, onCodeChange) and Connect (onConnect). The other
     * parameters are the confirmation sheet (pendingTarget, onConfirm, onCancelConfirm), the
     * backup's status (status, onStop, onDone) and the update card; see PairingScreenContent kind 0
     * for what each one is.
     */
    public static final void PairingContent(String code, Parser onCodeChange, Parser onConnect, ActionCallback onStop, StoredPairing pairing,
            PairingTarget pendingTarget, ActionCallback onConfirm, ActionCallback onCancelConfirm, boolean showPermissionHint,
            ActionCallback onPermissionHint, boolean partialMediaAccess, app.download.UpdateInfo update, ActionCallback onUpdateDetails,
            ActionCallback onUpdateDismiss, boolean updaterActive, ActionCallback onUpdateInstall, String status, ActionCallback onDone,
            ActionCallback onHelpClick, ActionCallback onFooterClick, runtime.UiComposer uiComposer, int changed, int defaults) {
        J.p_2 composer = (J.p_2) uiComposer;
        composer.Q(1820771290);
        ColumnKt.Column(null, R.f_2.b(-1390412447, (l2.f_2) (scope, c, ch) -> {
            J.p_2 columnComposer = (J.p_2) c;
            CardKt.Card(null, R.f_2.b(-80307003, new PairingScreenContent(pairing, null, (l2.c_2) onConnect, code, (l2.c_2) onCodeChange), columnComposer), columnComposer, 0);
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }
}
