// Stand-in for the ListIterator of kotlin.collections.builders.ListBuilder, which is internal to kotlin-stdlib.
package lists;

import java.util.ListIterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListBuilderIterator implements ListIterator {
    private final ListIterator it;

    public ListBuilderIterator(ListIterator it) { this.it = it; }
    @Override public boolean hasNext() { return it.hasNext(); }
    @Override public Object next() { return it.next(); }
    @Override public boolean hasPrevious() { return it.hasPrevious(); }
    @Override public Object previous() { return it.previous(); }
    @Override public int nextIndex() { return it.nextIndex(); }
    @Override public int previousIndex() { return it.previousIndex(); }
    @Override public void remove() { it.remove(); }
    @Override public void set(Object element) { it.set(element); }
    @Override public void add(Object element) { it.add(element); }
}
