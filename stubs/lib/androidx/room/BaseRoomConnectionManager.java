// Compile-only stand-in for Room's BaseRoomConnectionManager (its configuration, open callbacks and
// configuring steps), used by the library code that R8 merged into ConversationReader.
package androidx.room;

import android.content.Context;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public class BaseRoomConnectionManager {
    public Config config;
    public Callbacks callbacks;
    public boolean initialized;
    public boolean initializing;

    public static void configure(BaseRoomConnectionManager manager, SQLiteConnection connection) {
        manager.callbacks.onOpen(connection);
        manager.initialized = true;
    }

    public static void applyPragmas(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA busy_timeout = 3000");
    }

    /** The database configuration: context and journal mode. */
    public static class Config {
        public Context context;
        public RoomDatabase.JournalMode journalMode;
    }

    /** The open delegate. */
    public static class Callbacks {
        public void onOpen(SQLiteConnection connection) {
        }
    }
}
