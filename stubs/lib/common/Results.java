// Stand-in for kotlin.enums.EnumEntriesKt.enumEntries under the name the decompiled code calls.
package common;

public final class Results {
    private Results() {}
    public static <E extends Enum<E>> enums.EnumEntries<E> enumEntries(E[] values) { return new e2.b_2<>(values); }
}
