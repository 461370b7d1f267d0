// Stand-in for kotlin.collections.CollectionsKt under the name the decompiled code calls.
package collections;

import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionHelpers {
    private CollectionHelpers() {}
    public static Set toSet(Iterable i) { return kotlin.collections.CollectionsKt.toSet(i); }
}
