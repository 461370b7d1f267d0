// Stand-in for kotlin.collections.CollectionsKt (plus, sortedWith) under the name the decompiled code calls.
package kcollections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionOps {
    private CollectionOps() {}
    public static List plus(Collection c, Iterable other) { return kotlin.collections.CollectionsKt.plus(c, other); }
    public static List sortedWith(Iterable i, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(i, comparator); }
}
