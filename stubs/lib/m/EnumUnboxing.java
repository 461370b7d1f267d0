// Stand-in for an R8 outline: the ordinal of an unboxed enum.
package m;

public final class EnumUnboxing {
    private EnumUnboxing() {}
    // R8 enum unboxing: an unboxed enum is stored as ordinal + 1.
    public static int ordinal(int unboxed) { return unboxed - 1; }
}
