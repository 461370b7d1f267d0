// Stand-in for kotlin.collections.CollectionsKt under the name the decompiled code calls.
package X1;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionsKt {
    private CollectionsKt() {}
    public static String o0(Iterable i, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) { return n_2.o0(i, separator, prefix, postfix, transform, mask); }
    public static List y0(Iterable i) { return kotlin.collections.CollectionsKt.toList(i); }
}
