// Compile-only stand-in for Compose UI's node helpers (requireCoordinator, MutableVector pop) as
// the library code that R8 merged into ConversationReader calls them.
package nodes;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static Object resolveFor(DispatchTarget node, int kind) {
        return node;
    }

    public static modifiers.ChainNode popNext(vectors.ArrayVector stack) {
        if (stack == null || stack.size == 0) return null;
        stack.size--;
        return (modifiers.ChainNode) stack.content[stack.size];
    }
}
