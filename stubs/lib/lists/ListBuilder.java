// Stand-in for kotlin.collections.builders.ListBuilder (what buildList fills), which is internal to kotlin-stdlib.
package lists;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListBuilder extends AbstractList implements RandomAccess {
    private final ArrayList items = new ArrayList();
    private boolean readOnly;

    public ListBuilder() {}
    // seals the builder: later changes throw, as the real one does after build()
    public ListBuilder build() { readOnly = true; return this; }
    private void checkWritable() { if (readOnly) throw new UnsupportedOperationException(); }
    @Override public Object get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
    @Override public void add(int index, Object element) { checkWritable(); items.add(index, element); modCount++; }
    @Override public Object set(int index, Object element) { checkWritable(); return items.set(index, element); }
    @Override public Object remove(int index) { checkWritable(); modCount++; return items.remove(index); }
    @Override public ListBuilderIterator listIterator(int index) { return new ListBuilderIterator(super.listIterator(index)); }
}
