// Compile-only stand-in for Compose UI's LayoutNode, as the library code that R8 merged into
// ConversationReader reads it.
package nodes;

public class TreeNode {
    public NodeDelegate delegate = new NodeDelegate();
    public boolean detached;
    public boolean needsDispatch;
    public final Chain chain = new Chain();
    public final vectors.ArrayVector children = new vectors.ArrayVector(new TreeNode[16]);

    public boolean isLive() {
        return !detached;
    }

    public boolean isAttached() {
        return !detached;
    }

    public vectors.ArrayVector children() {
        return children;
    }

    /** LayoutNode's NodeChain: its head modifier node. */
    public static final class Chain {
        public Object head;
    }
}
