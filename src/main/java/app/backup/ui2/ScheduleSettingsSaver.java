/*
 * Saves an edited BackupSchedule into ScheduleStore's SharedPreferences under the keys enabled,
 * hour, minute and daysOfWeek. It then calls BackupScheduler.apply with the same context and
 * updates the Compose state that the editor screen holds.
 */
package app.backup.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.data.BackupSchedule;
import app.data.ScheduleStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.time.DayOfWeek;
import java.util.ArrayList;

import app.work.BackupScheduler;

/**
 * Persists a BackupSchedule, refreshes scheduled work, bumps the version, clears the editor-shown
 * flag and notifies the caller, in that order.
 */
public final class ScheduleSettingsSaver implements Function1 {
    public final Context context;
    public final Function0 onSaved;
    public final MutableIntState version;
    public final MutableState editorShown;

    public ScheduleSettingsSaver(Context context, Function0 onSaved, MutableIntState version, MutableState editorShown) {
        this.context = context;
        this.onSaved = onSaved;
        this.version = version;
        this.editorShown = editorShown;
    }

    @Override
    public final Object invoke(Object value) {
        BackupSchedule backupSchedule = (BackupSchedule) value;
        // A null schedule throws NullPointerException naming the parameter saved, before anything
        // is written.
        Intrinsics.checkNotNullParameter(backupSchedule, "saved");
        Context context = this.context;
        SharedPreferences.Editor editor = new ScheduleStore(context).prefs.edit()
                .putBoolean("enabled", backupSchedule.enabled)
                .putInt("hour", backupSchedule.hour)
                .putInt("minute", backupSchedule.minute);
        Iterable days = backupSchedule.days;
        // The list capacity is the collection size, or 10 when days is not a Collection.
        ArrayList dayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        for (DayOfWeek day : (Iterable<DayOfWeek>) days) {
            // Days are stored by enum name, so for example {MONDAY, FRIDAY} becomes {"MONDAY",
            // "FRIDAY"}.
            dayNames.add(day.name());
        }
        // apply() writes asynchronously and reports no failure.
        editor.putStringSet("daysOfWeek", CollectionsKt.toSet(dayNames)).apply();
        BackupScheduler.apply(context);
        // Example: version 3 becomes 4, which holders of the int state see even when the schedule
        // itself is unchanged.
        version.setIntValue(version.getIntValue() + 1);
        // The editor-shown flag is cleared before onSaved runs, so the callback already sees the
        // saved state.
        editorShown.setValue(Boolean.FALSE);
        onSaved.invoke();
        return Unit.INSTANCE;
    }
}
