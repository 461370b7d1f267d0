package app.backup.ui;

import app.backup.state.SessionStats;
import app.backup.state.StatBlock;
import app.backup.ui2.BackupScreenLambda;
import app.backup.ui2.BrandColors;
import app.backup.ui2.DiagnosticsTheme;
import app.data.BackupSchedule;
import app.data.StoredPairing;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import G.A2_2;
import G.x0_2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.CardKt;

/** Texts and composables the backup screens share. */
public final class TransferUiUtils {
    private TransferUiUtils() {
    }

    /** A count with the locale's digit grouping, e.g. 12,345. */
    public static String formatCount(long count) {
        return String.format(Locale.getDefault(), "%,d", count);
    }

    /** A size in bytes, in the largest unit that keeps it at 1 or more: 512 B, 3.4 KB, 12 MB. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), value < 10 ? "%.1f %s" : "%.0f %s", value, units[unit]);
    }

    /** A duration in milliseconds as 42s, 3m 05s or 1h 02m. */
    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        if (seconds < 60) {
            return seconds + "s";
        }
        if (seconds < 3600) {
            return String.format(Locale.getDefault(), "%dm %02ds", seconds / 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%dh %02dm", seconds / 3600, seconds / 60 % 60);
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

    /** A section card: a Card holding content in a Column (content gets the column's scope). */
    public static final void ContentBox(V.o_2 modifier, Object content, compose.Composer uiComposer, int changed, int defaults) {
        J.p_2 composer = (J.p_2) uiComposer;
        composer.Q(-1838417592);
        CardKt.Card(modifier, R.f_2.b(-372384744, (l2.f_2) (scope, c, ch) -> {
            ColumnKt.Column(null, content, (J.p_2) c, 0);
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    /** The paired PC's card: its name, its address, and "Forget this PC" (onForget). */
    public static final void PairedPcCard(StoredPairing pairing, l2.a_2 onForget, J.p_2 composer, int changed) {
        composer.Q(-612093305);
        ContentBox(null, R.f_2.b(-1106880338, (l2.f_2) (scope, c, ch) -> {
            J.p_2 column = (J.p_2) c;
            BrandColors colors = (BrandColors) column.k(DiagnosticsTheme.brandColorsKey);
            A2_2.b(pairing.displayName(), null, colors.ink, G1.z_2.b0(15), null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131026);
            A2_2.b(pairing.hostAndPort(), null, colors.slate, G1.z_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131058);
            x0_2.g(onForget, null, false, null, null, null, null, null, null, BackupScreenLambda.FORGET_PC_LABEL, column, 0, 508);
            return W1.n_2.a;
        }, composer), composer, 48, 1);
        composer.p(false);
    }
}
