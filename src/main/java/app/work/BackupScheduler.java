/*
 * Turns the stored schedule into at most one pending WorkManager request. apply reads the schedule
 * and asks TransferUiUtils.nextRun for the next time, then either cancels the tagged work or
 * passes the delay to enqueue. The worker also calls enqueue directly, under another name, for its
 * continuation. So every request gets the same network and battery constraints and the same
 * replace-on-enqueue rule.
 */
package app.work;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import app.backup.ui.TransferUiUtils;
import app.data.BackupSchedule;
import app.data.ScheduleStore;

import co.quatero.droidvault.ScheduledBackupWorker;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

/**
 * Keeps WorkManager in step with the stored schedule: one pending run at the schedule's next time,
 * waiting for an unmetered network and a battery that isn't low, or none when the schedule is off
 * or absent. Called after every change of the schedule and by each scheduled run for the next one.
 */
public final class BackupScheduler {
    public static final String WORK_NAME = "scheduled-backup";

    private BackupScheduler() {
    }

    public static void apply(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        BackupSchedule schedule = new ScheduleStore(context).loadSchedule();
        androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(context);
        ZonedDateTime now = ZonedDateTime.now();
        // A disabled or missing schedule skips nextRun entirely.
        ZonedDateTime next = schedule == null || !schedule.enabled ? null : TransferUiUtils.nextRun(schedule, now);
        // Off, absent, or no day selected: nothing waits.
        if (next == null) {
            workManager.cancelAllWorkByTag(WORK_NAME);
            return;
        }
        // The delay is the gap between the two times: with now at 22:00 and next at 02:00 the
        // following day, it is 14,400,000 ms.
        enqueue(context, WORK_NAME, Duration.between(now, next).toMillis());
    }

    /** One run of the worker after the delay, under the name as unique work and tag, on the schedule's constraints. */
    public static void enqueue(Context context, String name, long delayMs) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresBatteryNotLow(true)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ScheduledBackupWorker.class)
                .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(name)
                .build();
        // With REPLACE, a second call under the same name drops the pending request instead of
        // adding another. So calling apply after each schedule change leaves a single run waiting.
        androidx.work.WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request);
    }
}
