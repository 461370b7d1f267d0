// Stand-in for R8 outlines of Kotlin data-class hashCode steps under the name the decompiled code calls; A.k_2 holds them.
package A;

public final class HashHelper {
    private HashHelper() {}
    public static int hashLong(int acc, int mul, long v) { return k_2.b(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, boolean v) { return k_2.c(acc, mul, v); }
    public static int hashString(String v, int acc, int mul) { return k_2.d(v, acc, mul); }
}
