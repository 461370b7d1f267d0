// Compile-only stand-in for Room's DatabaseConfiguration (context and journal mode), read by the
// library code that R8 merged into ConversationReader.
package androidx.room;

import android.content.Context;

public class DatabaseConfiguration {
    public Context context;
    public RoomDatabase.JournalMode journalMode;
}
