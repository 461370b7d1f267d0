// Compile-only stand-in for Compose UI's DelegatingNode, read by the library code that R8 merged
// into ConversationReader.
package nodes;

public class DelegatingNode extends modifiers.ChainNode {
    public modifiers.ChainNode delegate;
}
