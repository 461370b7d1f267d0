// Compile-only stand-in for Room's RoomDatabase (its JournalMode), read by the library code that R8
// merged into ConversationReader.
package androidx.room;

public abstract class RoomDatabase {
    /**
     * Room also has AUTOMATIC and TRUNCATE, but only write-ahead logging exists here.
     */
    public enum JournalMode {
        WRITE_AHEAD_LOGGING
    }
}
