// Stand-in for R8 outlines of Kotlin data-class hashCode/toString steps and string concatenations under the name the decompiled code calls; A.k_2 holds them.
package util;

public final class HashHelper {
    private HashHelper() {}
    public static int combineLong(int acc, int mul, long v) { return A.k_2.b(acc, mul, v); }
    public static int combineString(String v, int acc, int mul) { return A.k_2.d(v, acc, mul); }
    public static int combine(String v, int acc, int mul) { return A.k_2.d(v, acc, mul); }
    public static String format(int v, String prefix, String suffix) { return A.k_2.g(v, prefix, suffix); }
    public static String appendTo(StringBuilder sb, String s, String suffix) { return A.k_2.k(sb, s, suffix); }
}
