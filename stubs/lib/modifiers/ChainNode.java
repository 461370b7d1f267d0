// Compile-only stand-in for Compose UI's Modifier.Node, read by the library code that R8 merged
// into ConversationReader.
package modifiers;

public class ChainNode {
    public int kindSet;
    public int aggregateKindSet;
    public ChainNode child;
}
