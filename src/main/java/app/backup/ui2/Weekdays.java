/*
 * Holds the seven DayOfWeek constants as a Kotlin EnumEntries list in declaration order, MONDAY to
 * SUNDAY.
 */
package app.backup.ui2;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntriesKt;

public abstract class Weekdays {
    public static final kotlin.enums.EnumEntries DAYS = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
