package app.backup.state;

import app.data.PrefsStore;

import co.quatero.droidvault.TransferService;
import co.quatero.droidvault.network.PairingInfo;

// Kind 0 records a version mismatch; any other kind applies the PC name reported by the PC.
public final class ServiceStatusTask implements Runnable {
    public final int kind;
    public final String text;
    public final TransferService service;

    public ServiceStatusTask(String text, TransferService service, int kind) {
        this.kind = kind;
        this.text = text;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> runUpdateNeeded();
            default -> applyPcName();
        }
    }

    /**
     * ServiceFinishTask later reads failureKind by ordinal to choose the scheduled-problem
     * notification. versionMessage supplies the text when it is non-null.
     */
    private void runUpdateNeeded() {
        TransferState.versionMessage.setValue(text);

        service.failureKind = FailureKind.UPDATE_NEEDED;
    }

    private void applyPcName() {
        String pcName = text;

        String displayName;
        // Uses the same fallback as BackupClientListener: the last known name, then "PC".
        if (kotlin.text.StringsKt.isBlank(pcName)) {
            displayName = TransferState.lastPcName;
            if (displayName == null) {
                displayName = "PC";
            }
        } else {
            displayName = pcName;
        }

        TransferState.pcName.setValue(displayName);

        PairingInfo pairing = service.pairingInfo;

        // The name is stored only when it is not blank, a pairing exists and autoReconnect is on. It is
        // keyed by host, port and fingerprint.
        if (!kotlin.text.StringsKt.isBlank(pcName)) {
            if (pairing != null) {
                if (service.autoReconnect) {
                    new PrefsStore(service, 0).updatePcName(pairing.getHost(), pairing.getPort(), pairing.getFingerprint(), pcName);
                }
            }
        }
    }
}
