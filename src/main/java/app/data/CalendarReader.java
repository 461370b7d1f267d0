/*
 * Queries the calendar provider's events table once for eleven columns, sorted by start time
 * ascending, and turns each row into a CalendarEventItem. The query needs calendar read
 * permission; without it the provider throws. The cursor is closed by try-with-resources even if
 * building an item fails.
 */
package app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/** Reads the events of every calendar on the phone. */
public final class CalendarReader {
    public final ContentResolver resolver;

    public CalendarReader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public List<CalendarEventItem> readAll() {
        List<CalendarEventItem> events = new ArrayList<>();
        // There is no selection, so events from every calendar on the phone are returned.
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID, CalendarContract.Events.TITLE,
                        CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART,
                        CalendarContract.Events.DTEND, CalendarContract.Events.ALL_DAY,
                        CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.CALENDAR_DISPLAY_NAME,
                        CalendarContract.Events.EVENT_TIMEZONE, CalendarContract.Events.ORGANIZER,
                        CalendarContract.Events.STATUS},
                null, null, CalendarContract.Events.DTSTART + " ASC")) {
            // A null cursor, which the resolver can return, yields an empty list instead of an
            // error.
            while (cursor != null && cursor.moveToNext()) {
                // The index passed to each getter must match the position of its column in the
                // projection above. ALL_DAY is stored as an integer, so any nonzero value becomes
                // true.
                events.add(new CalendarEventItem(cursor.getLong(0), text(cursor, 1), text(cursor, 2),
                        cursor.getLong(3), cursor.getLong(4), cursor.getInt(5) != 0, text(cursor, 6),
                        text(cursor, 7), text(cursor, 8), text(cursor, 9), cursor.getInt(10)));
            }
        }
        return events;
    }

    /**
     * Null text columns become "", so the item's string fields are never null. For example, an
     * event with no location gets "".
     */
    private static String text(Cursor cursor, int column) {
        return cursor.isNull(column) ? "" : cursor.getString(column);
    }
}
