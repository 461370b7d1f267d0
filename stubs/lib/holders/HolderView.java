// Compile-only stand-in for an unidentified library type that a ConversationReader constructor (R8
// merged library code, kind 5) builds from a HolderSource.
package holders;

public final class HolderView {
    public HolderView(HolderSource source) {
    }
}
