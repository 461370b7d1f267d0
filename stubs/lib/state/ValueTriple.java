// Compile-only stand-in for a Compose runtime type that ConversationReader imports (R8 merged
// library code into that file); nothing uses it.
package state;

public final class ValueTriple {
}
