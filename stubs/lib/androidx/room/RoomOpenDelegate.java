// Compile-only stand-in for Room's RoomOpenDelegate, called by the library code that R8 merged into
// ConversationReader.
package androidx.room;

import androidx.sqlite.SQLiteConnection;

public class RoomOpenDelegate {
    public void onOpen(SQLiteConnection connection) {
    }
}
