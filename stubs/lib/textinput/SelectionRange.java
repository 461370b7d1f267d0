// Compile-only stand-in for a Compose text-input type that ConversationReader imports (R8 merged
// library code into that file); nothing uses it.
package textinput;

public final class SelectionRange {
}
