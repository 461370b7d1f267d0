/*
 * Builds the saved schedule from the editor's live state when Save is pressed. The picker's hour
 * and minute and a copy of the selected days go into a new BackupSchedule, always enabled, which
 * is handed to onSave.
 */
package actions;

import androidx.compose.runtime.State;
import app.data.BackupSchedule;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.compose.material3.TimePickerState;

/**
 * The schedule editor's Save (BottomSheetContent variant 1; kind 1, the only one built): hands onSave
 * an enabled schedule at the picked hour and minute on the selected days.
 */
public final class ScheduleActions implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSave;
    public final TimePickerState timePicker;
    public final State days;
    public final int kind;

    public ScheduleActions(kotlin.jvm.functions.Function1 onSave, TimePickerState timePicker, State days, int kind) {
        this.onSave = onSave;
        this.timePicker = timePicker;
        this.days = days;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The set is copied so that later chip toggles in the open editor cannot change the set
        // inside a schedule already saved; LinkedHashSet keeps the source's iteration order.
        Set selected = new LinkedHashSet((Set) this.days.getValue());
        this.onSave.invoke(new BackupSchedule(true, this.timePicker.getHour(), this.timePicker.getMinute(), selected));
        return kotlin.Unit.INSTANCE;
    }
}
