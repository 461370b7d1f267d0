// Compile-only stand-in for Room's RoomDatabase.JournalMode, read by the library code that R8
// merged into ConversationReader.
package roomdb;

public enum JournalMode {
    WRITE_AHEAD_LOGGING
}
