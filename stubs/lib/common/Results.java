// Stand-in for kotlin.enums.EnumEntriesKt.enumEntries under the name the decompiled code calls; m0.c_2.s holds it.
package common;

public final class Results {
    private Results() {}
    public static <E extends Enum<E>> enums.EnumEntries<E> enumEntries(E[] values) { return m0.c_2.s(values); }
}
