/*
 * A Function1 that turns a DayOfWeek into its abbreviated name in the device's current default
 * locale.
 */
package app.schedule;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * A transform handed to joinToString. Kind 12, the only one built (ScheduleSectionContent's day
 * list), maps a day to its short name in the default locale, e.g. "Mon".
 */
public final class Mappers implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public Mappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object day) {
        // Any argument that is not a DayOfWeek fails the cast with a ClassCastException.
        return ((DayOfWeek) day).getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
