// Compile-only stand-in for Compose UI's DepthSortedSet comparator (by node depth), used by the
// library code that R8 merged into ConversationReader.
package nodes;

import java.util.Comparator;

public final class DepthComparator implements Comparator {
    public final int kind;

    public DepthComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
