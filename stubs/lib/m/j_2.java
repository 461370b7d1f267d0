// Stand-in for an R8 outline (an unboxed-enum ordinal) under the name the decompiled code calls.
package m;

public final class j_2 {
    private j_2() {}
    // R8 enum unboxing: an unboxed enum is stored as ordinal + 1.
    public static int b(int unboxed) { return unboxed - 1; }
}
