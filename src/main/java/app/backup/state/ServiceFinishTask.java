/*
 * Ends a TransferService run at most once, publishing the final status and tearing the service
 * down. The finished flag is checked and set first, so any later task for the same service returns
 * at once. When a scheduled run without autoReconnect ends in error or disconnection, it posts a
 * problem notice chosen by failureKind. A completed run clears an active ledger and cancels queued
 * continuation work. The task then stops the heartbeat and the client, interrupts the connect
 * thread, updates TransferState, optionally posts a result notification, and finally leaves the
 * foreground and stops the service.
 */
package app.backup.state;

import app.data.PrefsStore;
import app.data.StoredPairing;

import android.content.Context;
import android.util.Log;

import co.quatero.droidvault.TransferService;

public final class ServiceFinishTask implements Runnable {
    public final TransferService service;
    public final String status;
    public final String message;
    public final boolean clearQueue;
    public final String target;
    public final String detail;

    /**
     * clearQueue empties TransferState.stages. When target is non-null it is passed to
     * showResultNotification together with detail, or with message if detail is null.
     */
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
        String detail = this.detail;
        if (service.finished) return;
        service.finished = true;

        // Example: complete maps to Complete, disconnected to Interrupted, and error or any other
        // status to Failed.
        String notificationStatus = status.equals("complete") ? "Complete" : status.equals("disconnected") ? "Interrupted" : "Failed";
        service.setNotificationStatus(notificationStatus);

        if (service.scheduled && !service.autoReconnect && (status.equals("error") || status.equals("disconnected"))) {
            int failureOrdinal = service.failureKind.ordinal();
            // Ordinals 0 to 3 each post one kind of notice; any other ordinal throws
            // NoWhenBranchMatchedException.
            switch (failureOrdinal) {
                case 0 -> {
                    StoredPairing pairing = new PrefsStore(service, 0).readPairing();
                    String pcName;
                    // The name falls back from the stored pairing's pcName to
                    // TransferState.lastPcName and then to your PC.
                    if (pairing == null || (pcName = pairing.pcName) == null) {
                        pcName = TransferState.lastPcName;
                        if (pcName == null) {
                            pcName = "your PC";
                        }
                    }
                    service.notifyScheduledProblem("Scheduled backup", "Scheduled backup couldn't reach " + pcName + " \u2014 is DroidVault running on your PC?");
                }
                case 1 -> {
                    service.notifyScheduledProblem("Scheduled backup needs re-pairing", "Your PC's pairing code changed (Re-pair was used on the PC). Scan the new QR code on your PC, then connect again. Scheduled backups are paused until you re-pair.");
                }
                case 2 -> {
                    String value = (String) TransferState.versionMessage.getValue();
                    if (value == null) {
                        value = "DroidVault and the PC app versions don't match \u2014 update both.";
                    }
                    service.notifyScheduledProblem("Scheduled backup needs an update", value);
                }
                case 3 -> service.reportScheduledFailure();
                default -> throw new kotlin.NoWhenBranchMatchedException();
            }
        }

        boolean completed = status.equals("complete");
        if (completed) {
            try {
                PrefsStore prefsStore = new PrefsStore(service, 1);
                // Writing INACTIVE and cancelling the tagged work both happen only when the ledger
                // was active. An exception from either step is logged and does not stop the
                // teardown below.
                boolean pending = prefsStore.readLedger().active;
                if (pending) {
                    prefsStore.writeLedger(app.data.LedgerState.INACTIVE);
                }
                if (pending) {
                    Context context = service.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                    androidx.work.WorkManager.getInstance(context).cancelAllWorkByTag("scheduled-backup-continue");
                    Log.i("DroidVault.Service", "Paused scheduled chain ended by this completed backup");
                }
            } catch (Exception e) {
                Log.w("DroidVault.Service", "Couldn't clear the scheduled chain: " + e.getMessage());
            }
        }

        service.stopHeartbeat();
        service.closeClient();

        // This is null when no connect thread exists; otherwise the thread is interrupted after
        // the client is closed.
        Thread thread = service.connectThread;
        if (thread != null) {
            thread.interrupt();
        }

        TransferState.state.setValue(status);

        TransferState.message.setValue(message);

        if (clearQueue) {
            TransferState.stages.clear();
        }

        if (target != null) {
            if (detail == null) {
                detail = message;
            }
            service.showResultNotification(target, detail);
        }

        // stopSelf runs last, after status and notifications are
        // updated.
        service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE);
        service.notificationManager().cancel(TransferService.NOTIFICATION_ID);
        service.stopSelf();
    }
}
