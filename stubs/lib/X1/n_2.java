// Stand-in for kotlin.collections.CollectionsKt under the name the decompiled code calls.
package X1;

import java.util.Collection;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 {
    private n_2() {}
    public static Set B0(Iterable i) { return kotlin.collections.CollectionsKt.toSet(i); }
    // drop(1): every element after the first
    public static List i0(Iterable i) { return kotlin.collections.CollectionsKt.drop(i, 1); }
    public static Object j0(List l) { return kotlin.collections.CollectionsKt.first(l); }
    // joinToString$default: mask bits 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform take their defaults
    public static String o0(Iterable i, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) { return kotlin.collections.CollectionsKt.joinToString(i, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform); }
    public static List r0(Collection c, Iterable other) { return kotlin.collections.CollectionsKt.plus(c, other); }
    public static Object t0(List l) { return kotlin.collections.CollectionsKt.single(l); }
}
