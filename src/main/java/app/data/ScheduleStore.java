/*
 * Persists the backup schedule and a pin-mismatch notification marker in one private
 * SharedPreferences file. loadSchedule rebuilds a BackupSchedule from the stored hour, minute,
 * day-name set and enabled flag, and setEnabled writes only once an hour has been stored. The
 * marker remembers the last notified fingerprint, so markPinMismatchNotified reports each new
 * fingerprint once; clearPinMismatchNotification, also reached through markConnected, resets it.
 * Writes use apply(), which updates memory at once and writes to disk in the background.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.DayOfWeek;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleStore {
    /**
     * Formats times on a 12-hour clock; for example, 14:05 becomes "2:05 PM".
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    /**
     * Week days starting on Sunday, unlike WeekDays.allDays, which follows the enum order and
     * starts on Monday.
     */
    public static final List weekDaysOrder = kotlin.collections.CollectionsKt.listOf(new DayOfWeek[]{DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY});
    public final SharedPreferences prefs;

    public ScheduleStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("droidvault_schedule", 0);
    }

    public final void clearPinMismatchNotification() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences.contains("pinMismatchNotifiedFp")) {
            sharedPreferences.edit().remove("pinMismatchNotifiedFp").apply();
        }
    }

    public final boolean markPinMismatchNotified(String fingerprint) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        SharedPreferences sharedPreferences = this.prefs;
        // Returns false when the stored fingerprint equals the given one, so repeated calls with
        // the same value report it only once. A missing entry reads as null and never equals the
        // non-null argument.
        if (Intrinsics.areEqual(sharedPreferences.getString("pinMismatchNotifiedFp", null), fingerprint)) {
            return false;
        }
        sharedPreferences.edit().putString("pinMismatchNotifiedFp", fingerprint).apply();
        return true;
    }

    /** A session with the PC authenticated: its pin is good again, so a later mismatch is notified anew. */
    public final void markConnected() {
        clearPinMismatchNotification();
    }

    public final BackupSchedule loadSchedule() {
        SharedPreferences sharedPreferences = this.prefs;
        // An absent hour means no schedule was saved, and null is returned. An hour outside 0 to
        // 23 or a minute outside 0 to 59 also yields null.
        if (!sharedPreferences.contains("hour")) {
            return null;
        }
        int hour = sharedPreferences.getInt("hour", 2);
        int minute = sharedPreferences.getInt("minute", 0);
        if (hour < 0 || hour >= 24 || minute < 0 || minute >= 60) {
            return null;
        }
        Set<String> stringSet = sharedPreferences.getStringSet("daysOfWeek", null);
        Iterable iterable = (Iterable) (stringSet == null ? kotlin.collections.SetsKt.emptySet() : stringSet);
        ArrayList arrayList = new ArrayList();
        for (String dayName : (Iterable<String>) iterable) {
            java.util.Iterator iterator = WeekDays.allDays.iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                // A stored day name must equal DayOfWeek.name() exactly, such as "MONDAY". Unknown
                // names are dropped, and toSet removes duplicates.
                if (Intrinsics.areEqual(((DayOfWeek) match).name(), dayName)) {
                    break;
                }
            }
            DayOfWeek dayOfWeek = (DayOfWeek) match;
            if (dayOfWeek != null) {
                arrayList.add(dayOfWeek);
            }
        }
        return new BackupSchedule(sharedPreferences.getBoolean("enabled", false), hour, minute, kotlin.collections.CollectionsKt.toSet(arrayList));
    }

    public final void setEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = this.prefs;
        if (!sharedPreferences.contains("hour")) {
            return;
        }
        sharedPreferences.edit().putBoolean("enabled", enabled).apply();
    }
}
