// Compile-only stand-in for an unidentified library type that a ConversationReader constructor (R8
// merged library code, kind 6) builds.
package workid;

public final class MultiFactory {
    public final int kind;

    public MultiFactory(int kind) {
        this.kind = kind;
    }
}
