// Compile-only stand-in for WorkManager's StartStopTokens (a token per work id), used by the library
// code that R8 merged into ConversationReader.
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;

public class StartStopTokens {
    private final HashMap<WorkGenerationalId, StartStopToken> tokens = new HashMap<>();

    public StartStopToken remove(WorkGenerationalId id) {
        return tokens.remove(id);
    }

    public StartStopToken tokenFor(WorkGenerationalId id) {
        return tokens.computeIfAbsent(id, k -> new StartStopToken());
    }
}
