/*
 * Receives connection and transfer callbacks from DroidVaultClient during a ScheduledBackupWorker
 * run and turns them into shared state for the worker and into TransferState UI values. The
 * creator passes in the atomics and the latch, so the listener and its creator read and write the
 * same objects. Each of onAuthenticated, onDisconnected, onError and onVersionMismatch counts
 * doneLatch down once, so a waiter wakes on either success or failure. The failure callbacks race
 * for failureReason with compareAndSet, so the first non-null reason wins and later ones are
 * dropped. After authentication, disconnects and errors also stop the worker's current pass
 * through recordConnectionLost.
 */
package app.backup.state;

import app.data.PrefsStore;
import app.data.ScheduleStore;
import app.data.StoredPairing;

import android.content.Context;
import android.util.Log;

import co.quatero.droidvault.ScheduledBackupWorker;
import co.quatero.droidvault.network.DroidVaultClient;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BackupClientListener implements DroidVaultClient.ClientListener {
    /**
     * Set only by onAuthenticated; until it is true, recordConnectionLost returns without doing
     * anything.
     */
    public final AtomicBoolean authenticated;
    /**
     * Holds the first reason a pass was cut short after authentication; it is written only while
     * it is still null.
     */
    public final AtomicReference pendingError;
    public final ScheduledBackupWorker worker;
    public final CountDownLatch doneLatch;
    /**
     * Holds the first failure message from onDisconnected, onError or onVersionMismatch;
     * failureDetail is written only by the call that wins this slot.
     */
    public final AtomicReference failureReason;
    public final AtomicReference failureDetail;
    /**
     * Pairing whose host, port and fingerprint key the PC name saved in onSyncStateReceived.
     */
    public final StoredPairing syncTarget;
    public final String pcName;

    public BackupClientListener(AtomicBoolean authenticated,
                                AtomicReference pendingError,
                                ScheduledBackupWorker worker,
                                CountDownLatch doneLatch,
                                AtomicReference failureReason,
                                AtomicReference failureDetail,
                                StoredPairing syncTarget,
                                String pcName) {
        this.authenticated = authenticated;
        this.pendingError = pendingError;
        this.worker = worker;
        this.doneLatch = doneLatch;
        this.failureReason = failureReason;
        this.failureDetail = failureDetail;
        this.syncTarget = syncTarget;
        this.pcName = pcName;
    }

    /**
     * Before authentication it returns at once, so only failureReason records the problem. The
     * loop stores reason only while pendingError is still null and keeps any value already there.
     * It retries only when compareAndSet failed but the slot then reads null. With a null reason,
     * which onDisconnected passes, pendingError stays unchanged and only the pass is stopped.
     */
    public final void recordConnectionLost(String reason) {

        boolean wasAuthenticated = this.authenticated.get();
        if (!wasAuthenticated) {
            return;
        }

        while (true) {
            AtomicReference ref = this.pendingError;
            boolean set = ref.compareAndSet(null, reason);

            if (set) {
                break;
            }
            Object current = ref.get();
            if (current != null) {
                break;
            }
        }

        // stop() is called even when pendingError kept an older reason, so every failure after
        // authentication ends the pass.
        boolean ended = this.worker.pass.stop();
        if (ended) {
            Log.w("DroidVault.SchedWorker", "Connection lost mid-backup \u2014 ending this pass");
        }
    }

    @Override
    public void onAuthenticated() {

        // Set before the latch is released, so a woken waiter already sees true, and later
        // failures reach the stop path in recordConnectionLost.
        this.authenticated.set(true);

        Context context = this.worker.applicationContext;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        new ScheduleStore(context).markConnected();
        TransferState.state.setValue("connected");
        TransferState.message.setValue("Connected to PC. Starting backup...");
        this.doneLatch.countDown();
    }

    @Override
    public void onConnected() {
        TransferState.message.setValue("Connected, authenticating...");
    }

    @Override
    public void onDisconnected() {
        AtomicReference ref = this.failureReason;
        while (true) {
            AtomicReference current = ref;
            // Same first-wins loop as in recordConnectionLost: a reason already stored by onError
            // or onVersionMismatch is kept, and this generic text is used only when none exists.
            boolean set = ref.compareAndSet(null, "Couldn't reach the PC.");
            if (set) {
                break;
            }
            Object value = current.get();
            if (value != null) {
                break;
            }
            ref = current;
        }
        // Counted down before recordConnectionLost, which receives null here and so only stops the
        // pass.
        this.doneLatch.countDown();
        this.recordConnectionLost(null);
    }

    @Override
    public void onError(String message, String code) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");

        AtomicReference ref = this.failureReason;
        while (true) {
            AtomicReference current = ref;
            // Example: if onDisconnected already stored its text, this message loses and code is
            // not written, so the reason and the detail always come from the same callback.
            boolean set = ref.compareAndSet(null, message);
            if (set) {
                this.failureDetail.set(code);
                break;
            }
            Object value = current.get();
            if (value != null) {
                break;
            }
            ref = current;
        }
        this.doneLatch.countDown();
        // Unlike onDisconnected, this also offers the message to pendingError.
        this.recordConnectionLost(message);
    }

    @Override
    public void onVersionMismatch(String message) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // versionMessage is set even when another failure already holds failureReason.
        TransferState.versionMessage.setValue(message);

        AtomicReference ref = this.failureReason;
        while (true) {
            AtomicReference current = ref;
            boolean set = ref.compareAndSet(null, message);
            if (set) {
                this.failureDetail.set("VERSION_MISMATCH");
                break;
            }
            Object value = current.get();
            if (value != null) {
                break;
            }
            ref = current;
        }
        // There is no recordConnectionLost call here, so a version mismatch does not stop the pass
        // or touch pendingError.
        this.doneLatch.countDown();
    }

    @Override
    public void onOverallProgress(OverallProgress progress) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progress, "progress");
        TransferState.overallProgress.setValue(progress);
    }

    @Override
    public void onTransferProgress(String stage, int current, int total, boolean done, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stage, "stage");

        StageUi stageUi = new StageUi(stage, current, total, done, message);

        // Replace the row of a stage that is already listed, otherwise append a new one.
        Iterator iterator = TransferState.stages.iterator();
        // foundIndex counts the rows passed and ends at -1 when no name matches. Example: with
        // rows A and B, a call for B stops at 1 and replaces that row, while a call for C finds no
        // match and is appended as a third row.
        int foundIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                foundIndex = -1;
                break;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(((StageUi) iterator.next()).name, stage)) {
                break;
            }
            foundIndex++;
        }

        if (foundIndex >= 0) {
            TransferState.stages.set(foundIndex, stageUi);
        } else {
            TransferState.stages.add(stageUi);
        }
    }

    @Override
    public void onLinkSpeed(double linkMbps) {
        TransferState.linkSpeed.setValue(linkMbps);
    }

    @Override
    public void onSyncStateReceived(String pcName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pcName, "pcName");

        String newName;
        // When pcName is blank, the last known name is shown, or "PC" if there is none.
        if (kotlin.text.StringsKt.isBlank(pcName)) {
            newName = TransferState.lastPcName;
            if (newName == null) {
                newName = "PC";
            }
        } else {
            newName = pcName;
        }
        // The display name is published before the store is touched, and a blank report never
        // overwrites the stored name.
        TransferState.pcName.setValue(newName);


        // Remember the name the PC reported for this pairing.
        if (!kotlin.text.StringsKt.isBlank(pcName)) {
            Context context = this.worker.applicationContext;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            StoredPairing pairing = this.syncTarget;
            // The stored pairing's fingerprint goes third and the newly reported name last.
            new PrefsStore(context, 0).updatePcName(pairing.host, pairing.port, pairing.fingerprint, pcName);
        }
    }
}
