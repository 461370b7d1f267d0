package app.backup.ui2;

import java.time.DayOfWeek;

import app.work.BackupScheduler;

public abstract class Weekdays {
    /**
     * The entries follow DayOfWeek declaration order, Monday through Sunday.
     */
    public static final e2.b_2 DAYS = BackupScheduler.enumEntries(DayOfWeek.values());
}
