package main;

import app.backup.state.TransferState;

import co.quatero.droidvault.MainActivity;

/**
 * What the Backup tab shows of the backup service: backupState is the service's state
 * ("idle", "connecting", "transferring", "complete", "error", ...), which TransferService writes
 * while it runs, so the tab follows a run started from here, from a link or from the schedule.
 */
public final class StatusMonitor {
    public final MainActivity activity;
    public final J.i0_2 backupState;

    public StatusMonitor(MainActivity activity) {
        this.activity = activity;
        this.backupState = TransferState.state;
    }

    /**
     * Called on every resume. The state is a Compose state the service writes in this process, so
     * a run that went on or ended while the activity was away is already current: nothing is
     * cached here that would need reloading.
     */
    public final void refresh() {
    }
}
