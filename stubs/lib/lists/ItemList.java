// Stand-in for kotlin.collections.builders.ListBuilder (what buildList fills) under the name the decompiled code uses; its listIterator is a ListCursor.
package lists;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ItemList extends AbstractList implements RandomAccess {
    private final ArrayList items = new ArrayList();
    private boolean readOnly;

    public ItemList() {}
    // seals the builder: later changes throw, as the real one does after build()
    public ItemList build() { readOnly = true; return this; }
    private void checkWritable() { if (readOnly) throw new UnsupportedOperationException(); }
    @Override public Object get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
    @Override public void add(int index, Object element) { checkWritable(); items.add(index, element); modCount++; }
    @Override public Object set(int index, Object element) { checkWritable(); return items.set(index, element); }
    @Override public Object remove(int index) { checkWritable(); modCount++; return items.remove(index); }
    @Override public iteration.ListCursor listIterator(int index) { return new iteration.ListCursor(super.listIterator(index)); }
}
