package app.backup.state;

import J.i0_2;

import app.data.CurrentTimeMillisFunction;
import app.data.PrefsStore;
import app.data.StoredPairing;

import android.content.Context;
import android.util.Log;

import co.quatero.droidvault.TransferService;

/**
 * The finishing work runs once per service. The first run sets finished, and every later run
 * returns at once.
 */
public final class ServiceFinishTask implements Runnable {
    public final TransferService service;
    public final String status;
    public final String message;
    public final boolean clearQueue;
    public final String target;
    public final String detail;

    public ServiceFinishTask(TransferService service, String status, String message, boolean clearQueue, String target, String detail) {
        this.service = service;
        this.status = status;
        this.message = message;
        this.clearQueue = clearQueue;
        this.target = target;
        this.detail = detail;
    }

    @Override
    public final void run() {
        TransferService svc = this.service;
        String st = this.status;
        String msg = this.message;
        boolean cq = this.clearQueue;
        String tgt = this.target;
        String det = this.detail;
        final boolean finished = svc.finished;
        if (finished) return;
        svc.finished = true;

        // "complete" maps to Complete and "disconnected" to Interrupted. Any other status,
        // including "error", maps to Failed.
        String str = st.equals("complete") ? "Complete" : st.equals("disconnected") ? "Interrupted" : "Failed";
        svc.setNotificationStatus(str);

        // The problem notification is shown only for scheduled runs without autoReconnect that end
        // in "error" or "disconnected".
        if (svc.scheduled && !svc.autoReconnect && (st.equals("error") || st.equals("disconnected"))) {
            int failureOrdinal = svc.failureKind.ordinal();
            // Branches follow FailureKind ordinals 0 to 3, so reordering the enum changes which
            // branch runs. Any further constant throws.
            switch (failureOrdinal) {
                case 0 -> {
                    StoredPairing pairing = new PrefsStore(svc, 0).readPairing();
                    String pcName;
                    // The name comes from the pairing's pcName first, then lastPcName, then "your
                    // PC".
                    if (pairing == null || (pcName = pairing.pcName) == null) {
                        i0_2 statusState = TransferState.state;
                        pcName = TransferState.lastPcName;
                        if (pcName == null) {
                            pcName = "your PC";
                        }
                    }
                    svc.notifyScheduledProblem("Scheduled backup", "Scheduled backup couldn't reach " + pcName + " \u2014 is DroidVault running on your PC?");
                }
                case 1 -> {
                    svc.notifyScheduledProblem("Scheduled backup needs re-pairing", "Your PC's pairing code changed (Re-pair was used on the PC). Scan the new QR code on your PC, then connect again. Scheduled backups are paused until you re-pair.");
                }
                case 2 -> {
                    String value = (String) TransferState.versionMessage.getValue();
                    if (value == null) {
                        value = "DroidVault and the PC app versions don't match \u2014 update both.";
                    }
                    svc.notifyScheduledProblem("Scheduled backup needs an update", value);
                }
                case 3 -> svc.reportScheduledFailure();
                default -> throw new kotlin.NoWhenBranchMatchedException();
            }
        }

        boolean completed = st.equals("complete");
        if (completed) {
            try {
                PrefsStore prefsStore = new PrefsStore(svc, 1);
                CurrentTimeMillisFunction clock = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS;
                // chainPaused is read once. Only when it is true is the state set to CLEARED and
                // the "scheduled-backup-continue" tag passed on.
                boolean pending = prefsStore.readLedger().active;
                if (pending) {
                    prefsStore.writeLedger(app.data.LedgerState.INACTIVE);
                }
                if (pending) {
                    Context context = svc.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                    String tag = "scheduled-backup-continue";
                    G1.x_2.i0(context).h0(tag);
                    String logText = "Paused scheduled chain ended by this completed backup";
                    Log.i("DroidVault.Service", logText);
                }
            } catch (Exception e) {
                String errorMessage = e.getMessage();
                Log.w("DroidVault.Service", "Couldn't clear the scheduled chain: " + errorMessage);
            }
        }

        // Cleanup runs for every status: heartbeat, client, transfer thread, states, then
        // notifications.
        svc.stopHeartbeat();
        svc.closeClient();

        Thread thread = svc.connectThread;
        if (thread != null) {
            thread.interrupt();
        }

        i0_2 v = TransferState.state;
        v.setValue(st);

        i0_2 v1 = TransferState.message;
        v1.setValue(msg);

        if (cq) {
            TransferState.stages.clear();
        }

        // A result notification appears only with a target. The detail falls back to the message.
        if (tgt != null) {
            if (det == null) {
                det = msg;
            }
            svc.showResultNotification(tgt, det);
        }

        // 1 here is STOP_FOREGROUND_REMOVE. stopSelf runs last, after status and notifications are
        // updated.
        svc.stopForeground(1);
        svc.notificationManager().cancel(1);
        svc.stopSelf();
    }
}
