// Compile-only stand-in for Compose's MutableState, as ConversationReader's merged library roles
// (R8) name it: a box holding one value.
package state;

public final class MutableValue {
    public Object value;

    public MutableValue(Object value) {
        this.value = value;
    }
}
