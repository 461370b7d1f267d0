// Compile-only stand-in for Room's BaseRoomConnectionManager (its configuration, open callbacks and
// configuring steps), used by the library code that R8 merged into ConversationReader.
package roomdb;

import android.content.Context;

public class ConnectionManager {
    public Config config;
    public Callbacks callbacks;
    public boolean initialized;
    public boolean initializing;

    public static void configure(ConnectionManager manager, sqldriver.Connection connection) {
        manager.callbacks.onOpen(connection);
        manager.initialized = true;
    }

    public static void applyPragmas(sqldriver.Connection connection) {
        sqlutil.SqlExec.exec(connection, "PRAGMA busy_timeout = 3000");
    }

    /** The database configuration: context and journal mode. */
    public static class Config {
        public Context context;
        public JournalMode journalMode;
    }

    /** The open delegate. */
    public static class Callbacks {
        public void onOpen(sqldriver.Connection connection) {
        }
    }
}
