// Stand-in for an R8 outline of a Kotlin data-class hashCode step under the name the decompiled code calls; m.j_2 holds it.
package hashing;

public final class HashCombiner {
    private HashCombiner() {}
    public static int combineInt(int v, int acc, int mul) { return m.j_2.a(v, acc, mul); }
}
