// Compile-only stand-in for Compose UI's GlobalPositionAwareModifierNode (onGloballyPositioned),
// called by the library code that R8 merged into ConversationReader.
package nodes;

public interface DispatchTarget {
    void dispatch(Object coordinates);
}
