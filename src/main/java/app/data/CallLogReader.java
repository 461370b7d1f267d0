/*
 * Fetches call log rows strictly after a cutoff, oldest first, and maps each row to a CallLogItem.
 * A call logged at exactly afterMs is excluded because the comparison is strict.
 */
package app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CallLog;

import java.util.ArrayList;
import java.util.List;

/** Reads the phone's call log, oldest first, from a given time on. */
public final class CallLogReader {
    public final ContentResolver resolver;

    public CallLogReader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The calls made after {@code afterMs} (epoch ms). */
    public List<CallLogItem> readAfter(long afterMs) {
        List<CallLogItem> calls = new ArrayList<>();
        try (Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
                        CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION},
                CallLog.Calls.DATE + " > ?", new String[]{String.valueOf(afterMs)}, CallLog.Calls.DATE + " ASC")) {
            // A null cursor gives an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // A missing number or cached name becomes "", so unknown or private callers still
                // produce an item.
                calls.add(new CallLogItem(cursor.getLong(0),
                        cursor.isNull(1) ? "" : cursor.getString(1),
                        cursor.isNull(2) ? "" : cursor.getString(2),
                        cursor.getInt(3), cursor.getLong(4), cursor.getLong(5)));
            }
        }
        return calls;
    }
}
