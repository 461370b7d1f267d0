/*
 * Checks two things. TransferUiUtils.nextRun is tested as a pure function of a schedule and a
 * given zoned time. BackupScheduler.apply reads the stored schedule and keeps zero or one pending
 * work request under WORK_NAME. Fixed times in a fixed zone make the weekday arithmetic
 * independent of the machine. The apply test writes preferences directly, then calls apply after
 * each change and checks that the pending request appears or goes away.
 */
package app.work;

import static java.time.DayOfWeek.MONDAY;
import static java.time.DayOfWeek.SATURDAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import app.backup.ui.TransferUiUtils;
import app.data.BackupSchedule;
import app.data.ScheduleStore;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The next-run rule and the one pending scheduled run that BackupScheduler keeps in step with the store. */
@RunWith(RobolectricTestRunner.class)
public class BackupSchedulerTest {
    /**
     * A fixed zone keeps the weekday and hour maths the same on any machine.
     */
    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");
    private final Context context = RuntimeEnvironment.getApplication();

    /** 2025-06-07 was a Saturday. */
    private static ZonedDateTime sat(int hour, int minute) {
        // Every case starts from this one Saturday at the given hour and minute.
        return ZonedDateTime.of(2025, 6, 7, hour, minute, 0, 0, ZONE);
    }

    @Test
    public void nextRunIsTheFirstSelectedDayAndTimeAfterNow() {
        BackupSchedule monSat8 = new BackupSchedule(true, 8, 0, Set.of(MONDAY, SATURDAY));
        // At 7:59, Saturday's 8:00 is still ahead, so it is the result.
        assertEquals(sat(8, 0), TransferUiUtils.nextRun(monSat8, sat(7, 59)));
        // past Saturday's time: over the week's end to Monday
        assertEquals(sat(8, 0).plusDays(2), TransferUiUtils.nextRun(monSat8, sat(9, 0)));
        // strictly after now: the same minute waits a week when only that day is selected
        BackupSchedule sat8 = new BackupSchedule(true, 8, 0, Set.of(SATURDAY));
        // Exactly 8:00 is not strictly after now, so with only Saturday selected the next run is a
        // week later.
        assertEquals(sat(8, 0).plusWeeks(1), TransferUiUtils.nextRun(sat8, sat(8, 0)));
        // No selected days means there is no next run at all.
        assertNull(TransferUiUtils.nextRun(new BackupSchedule(true, 8, 0, Set.of()), sat(7, 0)));
    }

    /**
     * Returns the request pending under the scheduler's unique name, or null when none is pending.
     */
    private OneTimeWorkRequest pending() {
        return androidx.work.WorkManager.getInstance(context).getPendingWork(BackupScheduler.WORK_NAME);
    }

    /**
     * Writes the same keys loadSchedule reads, with Monday and Thursday fixed. commit is
     * synchronous, so apply sees the values at once.
     */
    private void save(boolean enabled, int hour, int minute) {
        new ScheduleStore(context).prefs.edit().putBoolean("enabled", enabled).putInt("hour", hour).putInt("minute", minute)
                .putStringSet("daysOfWeek", Set.of("MONDAY", "THURSDAY")).commit();
    }

    @Test
    public void applyEnqueuesTheNextRunAndTheSwitchOffOrNoScheduleCancelsIt() {
        // Nothing is stored yet, so apply enqueues nothing.
        BackupScheduler.apply(context);
        assertNull(pending());

        save(true, 6, 30);
        // now is taken before apply, so the scheduler's own clock is slightly later and its delay
        // slightly shorter. expected is therefore an upper bound. For example, an expected
        // 3,600,000 ms accepts delays from 3,595,001 to 3,600,000.
        ZonedDateTime now = ZonedDateTime.now();
        BackupScheduler.apply(context);
        OneTimeWorkRequest request = pending();
        long expected = Duration.between(now, TransferUiUtils.nextRun(new ScheduleStore(context).loadSchedule(), now)).toMillis();
        assertTrue(request.initialDelayMs <= expected && request.initialDelayMs > expected - 5_000);
        assertEquals(co.quatero.droidvault.ScheduledBackupWorker.class, request.workerClass);
        assertEquals(NetworkType.UNMETERED, request.constraints.requiredNetworkType);
        assertTrue(request.constraints.requiresBatteryNotLow);

        // Switching the schedule off cancels the pending run.
        new ScheduleStore(context).setEnabled(false);
        BackupScheduler.apply(context);
        assertNull(pending());

        save(true, 6, 30);
        BackupScheduler.apply(context);
        // Clearing every key removes the schedule, which must also cancel the run just enqueued.
        new ScheduleStore(context).prefs.edit().clear().commit();
        BackupScheduler.apply(context);
        assertNull(pending());
    }
}
