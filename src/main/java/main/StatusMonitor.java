/*
 * Gives the Backup tab its view of the transfer service and decides whether the battery warning
 * card shows. It holds the process-wide TransferState.state object itself rather than a copy of
 * its value. refresh reads the stored schedule and the power manager afresh on every call, so the
 * card follows changes made while the activity was away.
 */
package main;

import android.content.Context;
import android.os.PowerManager;

import app.backup.state.TransferState;
import app.data.BackupSchedule;
import app.data.ScheduleStore;

import co.quatero.droidvault.MainActivity;

/**
 * What the Backup tab shows of the backup service: backupState is the service's state
 * ("idle", "connecting", "transferring", "complete", "error", ...), which TransferService writes
 * while it runs, so the tab follows a run started from here, from a link or from the schedule.
 */
public final class StatusMonitor {
    public final MainActivity activity;
    public final androidx.compose.runtime.ParcelableSnapshotMutableState backupState;

    public StatusMonitor(MainActivity activity) {
        this.activity = activity;
        // The same state object, not a snapshot of its value, so every read sees what the service
        // last wrote.
        this.backupState = TransferState.state;
    }

    /**
     * Called on every resume. The state is a Compose state the service writes in this process, so
     * a run that went on or ended while the activity was away is already current: nothing is
     * cached here that would need reloading. It decides the "Keep scheduled backups running" card
     * (activity.keepRunningMessage): while scheduled backups are on and Android may stop DroidVault in the
     * background (it is not exempt from battery optimisation), its text; otherwise null.
     */
    public final void refresh() {
        BackupSchedule schedule = new ScheduleStore(activity).loadSchedule();
        PowerManager power = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // Short-circuits: with no stored schedule or with scheduling off, the power manager is
        // never asked. For example, an enabled schedule with isIgnoringBatteryOptimizations
        // returning false gives true, and the card text is set.
        boolean stoppable = schedule != null && schedule.enabled && !power.isIgnoringBatteryOptimizations(activity.getPackageName());
        // A null value is what hides the card, so every other case clears any text set on an
        // earlier resume.
        activity.keepRunningMessage.setValue(stoppable ? "Android may stop DroidVault in the background, so a scheduled backup may not start. "
                + "Open the battery optimisation setting and let DroidVault keep running." : null);
    }
}
