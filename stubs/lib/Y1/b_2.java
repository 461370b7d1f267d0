// Stand-in for kotlin.collections.builders.ListBuilder (what buildList fills) under the name the decompiled code uses (BackupScreenKt's lists.ItemList is this class too); its listIterator is a T.u_2.
package Y1;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends AbstractList implements RandomAccess, lists.ItemList {
    private final ArrayList items = new ArrayList();
    private boolean readOnly;

    public b_2() {}
    // seals the builder: later changes throw, as the real one does after build()
    public b_2 build() { readOnly = true; return this; }
    private void checkWritable() { if (readOnly) throw new UnsupportedOperationException(); }
    @Override public Object get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
    @Override public void add(int index, Object element) { checkWritable(); items.add(index, element); modCount++; }
    @Override public Object set(int index, Object element) { checkWritable(); return items.set(index, element); }
    @Override public Object remove(int index) { checkWritable(); modCount++; return items.remove(index); }
    @Override public T.u_2 listIterator(int index) { return new T.u_2(super.listIterator(index)); }
}
