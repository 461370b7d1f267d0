package app.backup.ui;

import app.backup.state.SessionStats;
import app.backup.state.StatBlock;
import app.data.BackupSchedule;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Texts and composables the backup screens share. */
public final class TransferUiUtils {
    private TransferUiUtils() {
    }

    /** A count with the locale's digit grouping, e.g. 12,345. */
    public static String formatCount(long count) {
        return String.format(Locale.getDefault(), "%,d", count);
    }

    /** What the PC holds after a run, per category, e.g. "12 messages · 3 contacts". */
    public static String describeStats(SessionStats stats) {
        List<String> parts = new ArrayList<>();
        part(parts, stats.messages, "messages");
        part(parts, stats.attachments, "attachments");
        part(parts, stats.contacts, "contacts");
        part(parts, stats.calls, "calls");
        part(parts, stats.calendar, "events");
        part(parts, stats.media, "photos & videos");
        part(parts, stats.files, "files");
        return parts.isEmpty() ? "No items" : String.join(" · ", parts);
    }

    private static void part(List<String> parts, StatBlock block, String label) {
        if (block.items > 0) parts.add(formatCount(block.items) + " " + label);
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
