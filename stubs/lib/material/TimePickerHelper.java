// Stand-in for androidx.compose.material3.TimePickerKt.TimePicker under the name the code calls: records the hour and
// minute; typing "H:MM" into it (label "Time") sets them.
package material;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TimePickerHelper {
    private TimePickerHelper() {}

    public static void TimePicker(TimePickerModel state, Modifier modifier, Object colors, int layoutType, Composer composer, int changed) {
        ComposerImpl.Node n = ((ComposerImpl) composer).leaf("TimePicker", null);
        n.hour = state.getHour();
        n.minute = state.getMinute();
        n.label = "Time";
        n.onChange = (kotlin.jvm.functions.Function1) text -> {
            String[] hm = String.valueOf(text).trim().split(":");
            state.setHour(Integer.parseInt(hm[0].trim()));
            state.setMinute(Integer.parseInt(hm[1].trim()));
            return kotlin.Unit.INSTANCE;
        };
    }
}
