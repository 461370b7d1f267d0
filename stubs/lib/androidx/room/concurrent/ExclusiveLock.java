// Compile-only stand-in for Room's ExclusiveLock (a per-name thread lock plus an optional file
// lock), used by the library code that R8 merged into ConversationReader.
package androidx.room.concurrent;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.sms.ConversationReader;

public final class ExclusiveLock {
    private static final HashMap<String, ReentrantLock> LOCKS = new HashMap<>();

    public final ReentrantLock threadLock;
    public final ConversationReader fileLock;

    public ExclusiveLock(String name, boolean useFileLock) {
        synchronized (LOCKS) {
            threadLock = LOCKS.computeIfAbsent(name, k -> new ReentrantLock());
        }
        fileLock = useFileLock ? new ConversationReader(name) : null;
    }
}
