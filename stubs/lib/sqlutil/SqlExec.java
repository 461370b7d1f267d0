// Compile-only stand-in for androidx.sqlite's execSQL(connection, sql), called by the library code
// that R8 merged into ConversationReader; the stand-in connection runs nothing.
package sqlutil;

public final class SqlExec {
    private SqlExec() {
    }

    public static void exec(sqldriver.Connection connection, String sql) {
    }
}
