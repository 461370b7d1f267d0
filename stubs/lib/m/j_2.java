// Stand-in for R8 outlines (a Kotlin data-class hashCode step; an unboxed-enum ordinal) under the name the decompiled code calls.
package m;

public final class j_2 {
    private j_2() {}
    public static int a(int v, int acc, int mul) { return (acc + v) * mul; }
    // R8 enum unboxing: an unboxed enum is stored as ordinal + 1.
    public static int b(int unboxed) { return unboxed - 1; }
}
