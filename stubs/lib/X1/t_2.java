// Stand-in for kotlin.collections.CollectionsKt.addAll(collection, iterable) under the name the decompiled code calls.
package X1;

import java.util.Collection;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class t_2 {
    private t_2() {}
    public static boolean d0(Collection c, Iterable elements) { return kotlin.collections.CollectionsKt.addAll(c, elements); }
}
