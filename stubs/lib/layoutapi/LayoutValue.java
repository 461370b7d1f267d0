// Compile-only stand-in for a Compose UI value type that a ConversationReader constructor (R8
// merged library code) takes.
package layoutapi;

public final class LayoutValue {
}
