// Compile-only stand-in for Compose runtime's MutableVector (content array and size), used by the
// library code that R8 merged into ConversationReader.
package vectors;

import java.util.Arrays;

public final class ArrayVector {
    public Object[] content;
    public int size;

    public ArrayVector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = element;
        return true;
    }
}
