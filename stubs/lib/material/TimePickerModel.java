// Stand-in for androidx.compose.material3.TimePickerState under the name the code calls: the hour and minute picked.
package material;

import androidx.compose.runtime.ComposerImpl;

public final class TimePickerModel {
    private int hour, minute;

    public TimePickerModel(int hour, int minute, boolean is24Hour) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public void setHour(int hour) { this.hour = hour; ComposerImpl.invalidateAll(); }
    public void setMinute(int minute) { this.minute = minute; ComposerImpl.invalidateAll(); }
}
