// Stand-in for kotlin.collections.CollectionsKt (listOf, mutableListOf, throwIndexOverflow) under the name the decompiled code calls.
package X1;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 {
    private o_2() {}
    public static List X(Object... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static List Y(Object... elements) { return kotlin.collections.CollectionsKt.mutableListOf(elements); }
    public static void a0() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
