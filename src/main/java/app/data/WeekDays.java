package app.data;

import java.time.DayOfWeek;

import e2.b_2;

import m0.c_2;

public abstract class WeekDays {
    /**
     * All seven DayOfWeek values in enum order, starting with MONDAY.
     */
    public static final b_2 allDays = c_2.s(DayOfWeek.values());
}
