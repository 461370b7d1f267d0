// Stand-in for an R8 outline of a Kotlin data-class hashCode step under the name the decompiled code calls.
package m;

public final class IntHashHelper {
    private IntHashHelper() {}
    public static int hashInt(int v, int acc, int mul) { return (acc + v) * mul; }
}
