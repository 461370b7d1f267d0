// Stand-in for androidx.compose.material3.TimePickerState: the hour and minute picked.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;

public final class TimePickerState {
    private int hour, minute;

    /**
     * is24Hour is dropped; Compose keeps it to choose 12- or 24-hour display.
     */
    public TimePickerState(int initialHour, int initialMinute, boolean is24Hour) {
        this.hour = initialHour;
        this.minute = initialMinute;
    }

    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public void setHour(int hour) { this.hour = hour; ComposerImpl.invalidateAll(); }
    public void setMinute(int minute) { this.minute = minute; ComposerImpl.invalidateAll(); }
}
