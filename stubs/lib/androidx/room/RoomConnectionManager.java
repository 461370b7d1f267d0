// Stand-in for Room's RoomConnectionManager (its supportDatabase) (app.data.DispatchLambda's Room branch). Compile-only.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomConnectionManager {
    public SupportSQLiteDatabase supportDatabase;
}
