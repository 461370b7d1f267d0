// Compile-only stand-in for androidx.sqlite's SQLiteConnection, used by the library code that R8
// merged into ConversationReader.
package androidx.sqlite;

public interface SQLiteConnection {
}
