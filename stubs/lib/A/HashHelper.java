// Stand-in for R8 outlines of Kotlin data-class hashCode steps under the name the decompiled code calls.
package A;

public final class HashHelper {
    private HashHelper() {}
    public static int hashLong(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashString(String v, int acc, int mul) { return (acc + (v == null ? 0 : v.hashCode())) * mul; }
}
