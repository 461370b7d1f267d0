/*
 * Value object for one device calendar event, with an id, text fields, a start and end time, an
 * all-day flag, calendar metadata and an int status. The constructor stores every argument as
 * given. equals compares all eleven fields, with null-safe checks for every reference field, and
 * hashCode and toString cover the same fields.
 */
package app.data;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** A calendar event read from the device calendar. */
public final class CalendarEventItem {
    /**
     * Event id as supplied by the caller; equals compares it first, so two events with different
     * ids never match.
     */
    public final long id;
    public final String title;
    public final String description;
    public final long startTime;
    public final long endTime;
    public final boolean allDay;
    public final String location;
    /**
     * Annotated non-null, and hashCode calls methods on it directly, so a null here would fail
     * when hashing.
     */
    @NonNull public final String calendarName;
    @NonNull public final String timeZone;
    @NonNull public final String organizer;
    public final int status;

    /**
     * title, description and location are not marked non-null.
     */
    public CalendarEventItem(long id, String title, String description,
            long startTime, long endTime, boolean allDay,
            String location, String calendarName, String timeZone,
            String organizer, int status) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
        this.location = location;
        this.calendarName = calendarName;
        this.timeZone = timeZone;
        this.organizer = organizer;
        this.status = status;
    }

    /**
     * Checks fields in declaration order and returns false at the first difference; every field
     * must match for two events to be equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarEventItem)) {
            return false;
        }
        CalendarEventItem other = (CalendarEventItem) o;
        if (id != other.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal, so
        // events without a title still compare correctly.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        if (allDay != other.allDay) {
            return false;
        }
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        // calendarName, timeZone and organizer are compared null-safely here even though they are
        // annotated non-null.
        if (!Intrinsics.areEqual(calendarName, other.calendarName)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeZone, other.timeZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(organizer, other.organizer)) {
            return false;
        }
        return status == other.status;
    }

    /**
     * A null title, description or location adds 0, as equals accepts null for them.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + Long.hashCode(startTime);
        result = result * 31 + Long.hashCode(endTime);
        result = result * 31 + Boolean.hashCode(allDay);
        result = result * 31 + (location == null ? 0 : location.hashCode());
        // The three non-null fields are hashed without a null guard, relying on their annotations.
        result = result * 31 + calendarName.hashCode();
        result = result * 31 + timeZone.hashCode();
        result = result * 31 + organizer.hashCode();
        return result * 31 + Integer.hashCode(status);
    }

    /**
     * Prints every field, including description and location, so a logged event shows its full
     * text.
     */
    @Override
    public final String toString() {
        return "CalendarEventItem(id=" + id + ", title=" + title + ", description=" + description + ", startTime=" + startTime + ", endTime="
                + endTime + ", allDay=" + allDay + ", location=" + location + ", calendarName=" + calendarName + ", timeZone=" + timeZone + ", organizer="
                + organizer + ", status=" + status + ")";
    }

}
