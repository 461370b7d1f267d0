// Stand-in for an R8 outline of a Kotlin data-class hashCode step under the name the decompiled code calls; m.j_2 holds it.
package m;

public final class IntHashHelper {
    private IntHashHelper() {}
    public static int hashInt(int v, int acc, int mul) { return j_2.a(v, acc, mul); }
}
