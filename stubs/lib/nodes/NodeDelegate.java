// Compile-only stand-in for Compose UI's LayoutNodeLayoutDelegate (layout state and pending
// passes), read by the library code that R8 merged into ConversationReader.
package nodes;

public class NodeDelegate {
    public int layoutState = 5;
    public boolean pendingMeasure;
    public boolean pendingLayout;
}
