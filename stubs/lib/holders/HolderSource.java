// Compile-only stand-in for an unidentified library type that a ConversationReader constructor (R8
// merged library code, kind 5) takes.
package holders;

public class HolderSource {
}
