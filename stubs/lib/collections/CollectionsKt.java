// Stand-in for kotlin.collections.CollectionsKt under the name the decompiled code calls.
package collections;

@SuppressWarnings("rawtypes")
public final class CollectionsKt {
    private CollectionsKt() {}
    public static String joinToString(Iterable i, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) { return X1.n_2.o0(i, separator, prefix, postfix, transform, mask); }
}
