// Stand-in for R8 outlines of Kotlin data-class hashCode/toString steps and string concatenations under the name the decompiled code calls.
package util;

public final class HashHelper {
    private HashHelper() {}
    public static int combineLong(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineString(String v, int acc, int mul) { return (acc + (v == null ? 0 : v.hashCode())) * mul; }
    public static int combine(String v, int acc, int mul) { return (acc + (v == null ? 0 : v.hashCode())) * mul; }
    public static String format(int v, String prefix, String suffix) { return prefix + v + suffix; }
    public static String appendTo(StringBuilder sb, String s, String suffix) { return sb.append(s).append(suffix).toString(); }
}
