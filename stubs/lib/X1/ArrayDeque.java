// Stand-in for kotlin.collections.ArrayDeque under the name the decompiled code uses (same real class as X1.k_2).
package X1;

public final class ArrayDeque extends k_2 {
    public ArrayDeque() {}
}
