// Stand-in for kotlin.collections.ArraysKt under the name the decompiled code calls.
package X1;

import java.util.List;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 {
    private l_2() {}
    public static List T(Object[] a) { return kotlin.collections.ArraysKt.filterNotNull(a); }
    public static Set V(Object[] a) { return kotlin.collections.ArraysKt.toSet(a); }
}
