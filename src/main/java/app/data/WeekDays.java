/*
 * All seven DayOfWeek constants in enum order, Monday first, used for lookups by name.
 */
package app.data;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public abstract class WeekDays {
    public static final EnumEntries allDays = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
