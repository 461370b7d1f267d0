// Compile-only stand-in for androidx.sqlite's SQLiteDriver, one of the library roles that R8
// merged into ConversationReader.
package androidx.sqlite;

public interface SQLiteDriver {
    SQLiteConnection open(String fileName);
}
