// Stand-in for an R8 outline of a Kotlin data-class hashCode step under the name the decompiled code calls.
package hashing;

public final class HashCombiner {
    private HashCombiner() {}
    public static int combineInt(int v, int acc, int mul) { return (acc + v) * mul; }
}
