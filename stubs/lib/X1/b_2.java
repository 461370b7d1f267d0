// Stand-in for the iterator of kotlin.collections.AbstractList under the name the decompiled code uses (built with index 0 and the list).
package X1;

import java.util.Iterator;
import java.util.List;

@SuppressWarnings("rawtypes")
public final class b_2 implements Iterator {
    private final Iterator it;

    public b_2(int index, List list) { it = list.listIterator(index); }
    @Override public boolean hasNext() { return it.hasNext(); }
    @Override public Object next() { return it.next(); }
}
