// Compile-only stand-in for Compose's structuralEqualityPolicy(), as ConversationReader's merged
// library roles (R8) name it.
package state;

public final class Policies {
    public static final Policies DEFAULT = new Policies();

    private Policies() {
    }
}
