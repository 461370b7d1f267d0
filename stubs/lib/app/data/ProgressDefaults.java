// Compile-only stand-in for an unidentified library object paired with ProgressTracker in a
// ConversationReader constructor (R8 merged library code, kind 10).
package app.data;

public final class ProgressDefaults {
    public static final ProgressDefaults INSTANCE = new ProgressDefaults();

    private ProgressDefaults() {
    }
}
