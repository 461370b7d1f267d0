// Compile-only stand-in for the TreeSet<LayoutNode> of Compose UI's DepthSortedSet, used by the
// library code that R8 merged into ConversationReader.
package nodes;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeSet extends TreeSet {
    public NodeSet(Comparator comparator) {
        super(comparator);
    }
}
