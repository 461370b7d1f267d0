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
            default -> runDefault();
        }
    }

    /**
     * ServiceFinishTask later reads failureKind by ordinal to choose the scheduled-problem
     * notification. versionMessage supplies the text when it is non-null.
     */
    private void runUpdateNeeded() {
        long[] pingDelays = TransferService.PING_DELAYS_MS;
        String mismatchText = text;
        TransferState.versionMessage.setValue(mismatchText);

        FailureKind setTo = FailureKind.UPDATE_NEEDED;
        service.failureKind = setTo;
    }

    private void runDefault() {
        String pcName = text;
        TransferService service = this.service;

        long[] pingDelays = TransferService.PING_DELAYS_MS;

        J.i0_2 nameState = TransferState.pcName;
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

        nameState.setValue(displayName);

        PairingInfo pairing = service.pairingInfo;

        // The name is stored only when z is false, a pairing exists and autoReconnect is on. It is
        // keyed by host, port and fingerprint.
        boolean blank = kotlin.text.StringsKt.isBlank(pcName);
        if (!blank) {
            if (pairing != null) {
                if (service.autoReconnect) {
                    PrefsStore store = new PrefsStore(service, 0);
                    String host = pairing.getHost();
                    int port = pairing.getPort();
                    String fp = pairing.getFingerprint();
                    store.updatePcName(host, port, fp, pcName);
                }
            }
        }
    }
}
