// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code calls (parameter name first).
package lang;

public final class Checks {
    private Checks() {}
    public static boolean areEqual(Object x, Object y) { return kotlin.jvm.internal.Intrinsics.areEqual(x, y); }
    public static void notNullParameter(String name, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, name); }
}
