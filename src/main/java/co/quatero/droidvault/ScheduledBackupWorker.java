/*
 * Runs one unattended backup pass inside WorkManager and uses its outcome to decide whether the
 * chain of parts goes on. doWork calls runPass, then always reschedules through
 * BackupScheduler.apply and runs the updater check, so a failed pass never stops the schedule.
 * runPass builds a client and a TransferSession around a BackupClientListener that shares atomics
 * and a latch with it. It waits for login, runs the session, then folds the pass into the ledger
 * through the pure decide method. Status goes through TransferState, which the foreground service
 * also writes.
 */
package co.quatero.droidvault;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.work.Worker;

import app.backup.state.BackupClientListener;
import app.backup.state.FailureKind;
import app.backup.state.OverallProgress;
import app.backup.state.SessionStats;
import app.backup.state.TransferState;
import app.data.BackupLibrary;
import app.data.BackupRecord;
import app.data.HistoryRow;
import app.data.LedgerState;
import app.data.PassContinuation;
import app.data.PassDecision;
import app.data.PassStats;
import app.data.PrefsStore;
import app.data.ScheduleStore;
import app.data.StoredPairing;
import app.download.Downloads;
import app.download.UpdateManager;
import app.work.BackupScheduler;

import co.quatero.droidvault.network.DroidVaultClient;
import co.quatero.droidvault.network.PairingInfo;
import co.quatero.droidvault.network.PinSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import sync.transfer.TransferSession;

/**
 * A scheduled backup: one pass of the backup session to the stored pairing, recorded in the library
 * as scheduled. A pass that loses its PC after logging in pauses the chain: its totals wait in the
 * ledger (PrefsStore kind 1) and the next part runs as the "scheduled-backup-continue" work; the
 * chain's history row is written when a part completes, fails, or the parts run out. A run that
 * fails tells the user as the service does for its scheduled runs. Each run then schedules the next
 * and makes the updater's scheduled check.
 */
public final class ScheduledBackupWorker extends Worker {
    public static final String CONTINUE_WORK = "scheduled-backup-continue";
    /** Parts one chain may take before it is recorded as interrupted. */
    public static final int MAX_PARTS = 4;
    /**
     * 15 × 60,000 ms, so a paused chain tries again 900,000 ms (15 minutes) later.
     */
    public static final long CONTINUE_DELAY_MS = 15 * 60_000L;
    /**
     * How long runPass waits after connect for the listener to release the latch.
     */
    private static final long AUTH_TIMEOUT_MS = 30_000L;
    private static final String TAG = "DroidVault.SchedWorker";

    /** The running pass; BackupClientListener stops it when the link drops. */
    public TransferSession pass;

    public ScheduledBackupWorker(Context context) {
        super(context);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        try {
            runPass(context);
        } catch (Exception e) {
            Log.w(TAG, "Scheduled backup failed: " + e.getMessage());
        }
        BackupScheduler.apply(context);
        // The scheduled update check (UpdateManager throttles it to one a day) notifies an available update.
        ((UpdateManager) Downloads.INSTANCE.getController(context)).checkScheduled();
        // Always success, even after a failed pass, so WorkManager never retries this request; the
        // next attempt comes from the schedule or a continuation.
        return Result.success();
    }

    private void runPass(Context context) throws InterruptedException {
        StoredPairing pairing = new PrefsStore(context, 0).readPairing();
        if (pairing == null) {
            Log.i(TAG, "No PC paired; nothing to back up");
            return;
        }
        // A run already in progress is left alone: this pass is not recorded and the ledger is
        // unchanged.
        if (TransferState.isRunning()) {
            Log.i(TAG, "A backup is already running; skipping this one");
            return;
        }
        // The listener writes these atomics and the latch from the client's callbacks; runPass
        // reads them only after the wait below.
        AtomicBoolean authenticated = new AtomicBoolean();
        AtomicReference pendingError = new AtomicReference();
        CountDownLatch doneLatch = new CountDownLatch(1);
        AtomicReference failureReason = new AtomicReference();
        AtomicReference failureDetail = new AtomicReference();
        String fingerprint = pairing.fingerprint;
        // A missing fingerprint is passed as an empty string, and PinSource.STORED marks the pin
        // as the stored one, not a typed one.
        PairingInfo info = new PairingInfo(pairing.host, pairing.port, pairing.token, fingerprint == null ? "" : fingerprint, PinSource.STORED);
        BackupClientListener listener = new BackupClientListener(authenticated, pendingError, this, doneLatch, failureReason, failureDetail, pairing, fingerprint);
        DroidVaultClient client = new DroidVaultClient(info, listener, context.getContentResolver(), null);
        this.pass = new TransferSession(client, context.getContentResolver());

        TransferState.startRun(pairing.pcName);
        long startedAtMs = System.currentTimeMillis();
        client.connect();
        // If the latch is still closed after 30 s, this reason is set; compareAndSet keeps any
        // reason the listener set first.
        if (!doneLatch.await(AUTH_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
            failureReason.compareAndSet(null, "Couldn't reach the PC.");
        }

        String outcome;
        // Without a login the session never runs and the outcome is Failed, however the latch wait
        // ended.
        if (!authenticated.get()) {
            outcome = "Failed";
        } else {
            TransferState.state.setValue("transferring");
            TransferState.message.setValue("Backing up to your PC…");
            try {
                this.pass.run();
                outcome = "Complete";
            } catch (Exception e) {
                Log.w(TAG, "Scheduled pass ended early: " + e);
                // A pass cut short keeps the listener's earlier reason, else the pending error,
                // else a generic lost-connection text.
                failureReason.compareAndSet(null, pendingError.get() != null ? pendingError.get() : "Lost the connection to your PC.");
                outcome = "Interrupted";
            }
        }
        client.disconnect();

        // Items and bytes come from the last overall progress the session published; with none,
        // the pass counts zero of each.
        OverallProgress last = (OverallProgress) TransferState.overallProgress.getValue();
        SessionStats stats = last == null ? null : last.stats;
        long endedAtMs = System.currentTimeMillis();
        // The duration spans connect, the login wait and the session: a start at 1,000 and an end
        // at 61,000 give 60,000 ms.
        PassStats passStats = new PassStats(stats == null ? 0L : stats.runItems, stats == null ? 0L : stats.runBytes, endedAtMs - startedAtMs);
        PrefsStore ledgerStore = new PrefsStore(context, 1);
        PassDecision decision = decide(ledgerStore.readLedger(), outcome, passStats, startedAtMs, pairing.storageKey());
        // The ledger is written before anything is enqueued or recorded, so the next part reads
        // this pass's totals.
        ledgerStore.writeLedger(decision.ledgerAfter);

        String message = (String) failureReason.get();
        // CONTINUE only comes with a null history, so a paused pass enqueues its next part and
        // skips the block below.
        if (decision.continuation == PassContinuation.CONTINUE) {
            BackupScheduler.enqueue(context, CONTINUE_WORK, CONTINUE_DELAY_MS);
            TransferState.state.setValue("disconnected");
            TransferState.message.setValue("Scheduled backup paused — it goes on when your PC is back.");
        }
        HistoryRow history = decision.history;
        if (history != null) {
            // The pairing is read again so the record carries the current PC name; with no name it
            // is recorded as "PC".
            StoredPairing now = new PrefsStore(context, 0).readPairing();
            String pcName = now != null && now.pcName != null ? now.pcName : "PC";
            try {
                // The final true marks the record as scheduled, the slot the service fills with
                // its scheduled flag. A library failure is only logged, so the status and the
                // notification still follow.
                new BackupLibrary(context).recordBackup(new BackupRecord(endedAtMs, pcName, history.status, history.items, history.bytes, history.durationMs, true), stats);
            } catch (Exception e) {
                Log.w(TAG, "Couldn't record the scheduled backup: " + e.getMessage());
            }
            boolean complete = history.status.equals("Complete");
            TransferState.state.setValue(complete ? "complete" : "error");
            TransferState.message.setValue(complete ? "Scheduled backup complete." : message);
            if (!complete) {
                notifyProblem(context, FailureKind.forCode((String) failureDetail.get()), message, fingerprint);
            }
        }
    }

    /**
     * What one pass leaves: a completed pass ends the chain as Complete with the chain's totals; a
     * pass cut off after logging in pauses it (no history, the totals in the ledger, CONTINUE) until
     * the parts run out, then ends it as Interrupted; a pass that never logged in ends it as
     * Failed.
     */
    public static PassDecision decide(LedgerState ledger, String outcome, PassStats pass, long startedAtMs, String pairingKey) {
        // A ledger counts as the same chain only while it is active and holds the same pairing
        // key. Otherwise this pass starts a fresh chain at its own start time and the old totals
        // are dropped.
        boolean chained = ledger.active && ledger.pairingKey.equals(pairingKey);
        long chainStartedAtMs = chained ? ledger.chainStartedAtMs : startedAtMs;
        int parts = (chained ? ledger.parts : 0) + 1;
        long items = (chained ? ledger.items : 0L) + pass.items;
        long bytes = (chained ? ledger.bytes : 0L) + pass.bytes;
        long durationMs = (chained ? ledger.durationMs : 0L) + pass.durationMs;
        // Example with MAX_PARTS 4: three Interrupted passes leave parts at 1, 2 and 3, each with
        // CONTINUE. A fourth Interrupted pass reaches parts 4, fails this test and is recorded as
        // Interrupted with all four passes' totals. A Failed or Complete pass ends the chain at
        // once with the summed totals, whichever part it is.
        if (outcome.equals("Interrupted") && parts < MAX_PARTS) {
            LedgerState paused = new LedgerState(true, chainStartedAtMs, parts, items, bytes, durationMs, pairingKey);
            return new PassDecision(null, paused, PassContinuation.CONTINUE, true);
        }
        // Ending always resets the ledger to INACTIVE, so the next pass starts a new chain.
        return new PassDecision(new HistoryRow(outcome, items, bytes, durationMs), LedgerState.INACTIVE, PassContinuation.DONE, false);
    }

    /** The words ServiceFinishTask gives a scheduled run's problem; a changed pairing is told once per fingerprint. */
    private static void notifyProblem(Context context, FailureKind kind, String message, String fingerprint) {
        String title;
        String text;
        switch (kind) {
            case UNREACHABLE: {
                StoredPairing pairing = new PrefsStore(context, 0).readPairing();
                String pcName = pairing == null ? null : pairing.pcName;
                // Falls back from the stored pairing's name to TransferState.lastPcName, then to
                // "your PC".
                if (pcName == null) {
                    pcName = TransferState.lastPcName;
                    if (pcName == null) {
                        pcName = "your PC";
                    }
                }
                title = "Scheduled backup";
                text = "Scheduled backup couldn't reach " + pcName + " \u2014 is DroidVault running on your PC?";
                break;
            }
            case REPAIR_NEEDED:
                // A false result from markPinMismatchNotified returns without posting anything; a
                // null fingerprint is passed as an empty string.
                if (!new ScheduleStore(context).markPinMismatchNotified(fingerprint == null ? "" : fingerprint)) {
                    return;
                }
                title = "Scheduled backup needs re-pairing";
                text = "Your PC's pairing code changed (Re-pair was used on the PC). Scan the new QR code on your PC, then connect again. Scheduled backups are paused until you re-pair.";
                break;
            case UPDATE_NEEDED: {
                String value = (String) TransferState.versionMessage.getValue();
                title = "Scheduled backup needs an update";
                // The version message held in TransferState is preferred; the fixed text is used
                // only when it is null.
                text = value == null ? "DroidVault and the PC app versions don't match \u2014 update both." : value;
                break;
            }
            default:
                title = "Scheduled backup failed";
                text = message;
                break;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The service's channel and its problem notification's id.
        manager.createNotificationChannel(new NotificationChannel(TransferService.CHANNEL, "Backups", NotificationManager.IMPORTANCE_LOW));
        // Posting under the single problem id replaces any earlier problem notification instead of
        // adding another.
        manager.notify(TransferService.PROBLEM_NOTIFICATION_ID, new Notification.Builder(context, TransferService.CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(title)
                .setContentText(text)
                .build());
    }
}
