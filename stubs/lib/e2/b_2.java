// Stand-in for kotlin.enums.EnumEntriesList (what enumEntries(values()) returns) under the name the decompiled code uses.
package e2;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class b_2<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, enums.EnumEntries<E>, RandomAccess {
    private final List<E> entries;

    public b_2(E[] values) { entries = kotlin.enums.EnumEntriesKt.enumEntries(values); }
    @Override public E get(int index) { return entries.get(index); }
    @Override public int size() { return entries.size(); }
}
