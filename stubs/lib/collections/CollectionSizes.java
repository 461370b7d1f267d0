// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the name the decompiled code calls.
package collections;

@SuppressWarnings("rawtypes")
public final class CollectionSizes {
    private CollectionSizes() {}
    public static int sizeOrDefault(Iterable i) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(i, 10); }
}
