// Compile-only stand-in for androidx.sqlite's execSQL(connection, sql), called by the library code
// that R8 merged into ConversationReader; the stand-in connection runs nothing.
package androidx.sqlite;

public final class SQLite {
    private SQLite() {
    }

    public static void execSQL(SQLiteConnection connection, String sql) {
    }
}
