package actions;

import androidx.compose.runtime.State;
import app.data.BackupSchedule;

import java.util.LinkedHashSet;
import java.util.Set;

import material.TimePickerModel;

/**
 * The schedule editor's Save (BottomSheetContent variant 1; kind 1, the only one built): hands onSave
 * an enabled schedule at the picked hour and minute on the selected days.
 */
public final class ScheduleActions implements l2.a_2 {
    public final functions.Parser onSave;
    public final TimePickerModel timePicker;
    public final State days;
    public final int kind;

    public ScheduleActions(functions.Parser onSave, TimePickerModel timePicker, State days, int kind) {
        this.onSave = onSave;
        this.timePicker = timePicker;
        this.days = days;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Set selected = new LinkedHashSet((Set) this.days.getValue());
        this.onSave.invoke(new BackupSchedule(true, this.timePicker.getHour(), this.timePicker.getMinute(), selected));
        return W1.n_2.a;
    }
}
