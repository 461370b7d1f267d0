// Compile-only stand-in for WorkManager's StartStopTokens (a token per work id), used by the library
// code that R8 merged into ConversationReader.
package workapi;

import java.util.HashMap;

public class KeyedStore {
    private final HashMap<workid.WorkId, workrt.WorkToken> tokens = new HashMap<>();

    public workrt.WorkToken remove(workid.WorkId id) {
        return tokens.remove(id);
    }

    public workrt.WorkToken obtain(workid.WorkId id) {
        return tokens.computeIfAbsent(id, k -> new workrt.WorkToken());
    }
}
