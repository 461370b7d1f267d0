/*
 * Value object describing an automatic backup schedule: an enabled flag, an hour and minute, and
 * the set of weekdays to run on. The constructor stores its arguments as given, without range
 * checks, and equality, hashing and toString cover all four fields.
 */
package app.data;

import androidx.annotation.NonNull;

import java.time.DayOfWeek;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user's automatic backup schedule: whether scheduled backups run at all, and the
 * time of day and days of the week they run on.
 */
public final class BackupSchedule {

    public final boolean enabled;
    public final int hour;
    public final int minute;
    /**
     * Stored as the caller's set without copying, so changes the caller makes to that set show
     * through here.
     */
    @NonNull public final Set<DayOfWeek> days;

    public BackupSchedule(boolean enabled, int hour, int minute, @NonNull Set<DayOfWeek> days) {
        this.enabled = enabled;
        this.hour = hour;
        this.minute = minute;
        this.days = days;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupSchedule)) {
            return false;
        }
        BackupSchedule other = (BackupSchedule) o;
        if (enabled != other.enabled) {
            return false;
        }
        if (hour != other.hour) {
            return false;
        }
        if (minute != other.minute) {
            return false;
        }
        // Set equality ignores iteration order, so two schedules with the same weekdays match
        // however each set was built.
        return Intrinsics.areEqual(days, other.days);
    }

    /**
     * Combines all four fields with multiplier 31; days uses the set's own hash, which matches set
     * equality.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(enabled);
        result = result * 31 + Integer.hashCode(hour);
        result = result * 31 + Integer.hashCode(minute);
        return result * 31 + days.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupSchedule(enabled=" + enabled + ", hour=" + hour + ", minute=" + minute + ", days=" + days + ")";
    }

}
