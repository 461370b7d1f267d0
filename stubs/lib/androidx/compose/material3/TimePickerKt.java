// Stand-in for androidx.compose.material3.TimePickerKt.TimePicker: records the hour and minute; typing "H:MM" into it
// (label "Time") sets them.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TimePickerKt {
    private TimePickerKt() {}

    public static void TimePicker(TimePickerState state, Modifier modifier, Object colors, int layoutType, Composer composer, int changed) {
        ComposerImpl.Node n = ((ComposerImpl) composer).leaf("TimePicker", null);
        n.hour = state.getHour();
        n.minute = state.getMinute();
        n.label = "Time";
        n.onChange = (kotlin.jvm.functions.Function1) text -> {
            // Text without ':' throws ArrayIndexOutOfBoundsException, non-digits throw
            // NumberFormatException, and the hour is set before the minute is parsed.
            String[] hm = String.valueOf(text).trim().split(":");
            state.setHour(Integer.parseInt(hm[0].trim()));
            state.setMinute(Integer.parseInt(hm[1].trim()));
            return kotlin.Unit.INSTANCE;
        };
    }
}
