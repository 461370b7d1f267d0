// Compile-only stand-in for Room's BaseRoomConnectionManager (its configuration, open delegate and
// configuring steps), used by the library code that R8 merged into ConversationReader.
package androidx.room;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public class BaseRoomConnectionManager {
    public DatabaseConfiguration configuration;
    public RoomOpenDelegate openDelegate;
    public boolean isConfigured;
    public boolean isInitializing;

    public static void configureDatabase(BaseRoomConnectionManager manager, SQLiteConnection connection) {
        manager.openDelegate.onOpen(connection);
        manager.isConfigured = true;
    }

    public static void configureBusyTimeout(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA busy_timeout = 3000");
    }
}
