// Stand-in for the ListIterator of kotlin.collections.builders.ListBuilder under the name the decompiled code casts to (BackupScreenKt's iteration.ListCursor is this class too).
package T;

import java.util.ListIterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u_2 implements ListIterator, iteration.ListCursor {
    private final ListIterator it;

    public u_2(ListIterator it) { this.it = it; }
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
