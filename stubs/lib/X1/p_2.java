// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the name the decompiled code calls.
package X1;

@SuppressWarnings("rawtypes")
public final class p_2 {
    private p_2() {}
    public static int b0(Iterable i) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(i, 10); }
}
