// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose changes schedule a recomposition.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.ComposerImpl;
import java.util.AbstractList;
import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SnapshotStateList extends AbstractList implements java.util.RandomAccess {
    // Every write recomposes all content at once, not just readers, and no snapshot isolates it.
    private final ArrayList items = new ArrayList();

    @Override public Object get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
    @Override public Object set(int index, Object e) { Object o = items.set(index, e); ComposerImpl.invalidateAll(); return o; }
    @Override public void add(int index, Object e) { items.add(index, e); modCount++; ComposerImpl.invalidateAll(); }
    @Override public Object remove(int index) { Object o = items.remove(index); modCount++; ComposerImpl.invalidateAll(); return o; }
}
