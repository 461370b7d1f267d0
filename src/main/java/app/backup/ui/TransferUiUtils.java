package app.backup.ui;

import app.data.BackupSchedule;

import java.time.LocalTime;
import java.time.ZonedDateTime;

/** Texts and composables the backup screens share. */
public final class TransferUiUtils {
    private TransferUiUtils() {
    }

    /**
     * The first selected day's run time strictly after now, in now's zone: today's time if it is
     * still ahead, at the latest the same weekday next week. Null when no day is selected.
     */
    public static ZonedDateTime nextRun(BackupSchedule schedule, ZonedDateTime now) {
        LocalTime time = LocalTime.of(schedule.hour, schedule.minute);
        for (int days = 0; days <= 7; days++) {
            ZonedDateTime run = ZonedDateTime.of(now.toLocalDate().plusDays(days), time, now.getZone());
            if (schedule.days.contains(run.getDayOfWeek()) && run.isAfter(now)) {
                return run;
            }
        }
        return null;
    }
}
