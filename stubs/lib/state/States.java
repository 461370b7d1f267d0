// Compile-only stand-in for Compose's mutableStateOf(value, policy), as ConversationReader's merged
// library roles (R8) call it.
package state;

public final class States {
    private States() {
    }

    public static MutableValue mutableOf(Object value, Policies policy) {
        return new MutableValue(value);
    }
}
