// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code calls (parameter name first).
package checks;

public final class ParamChecks {
    private ParamChecks() {}
    public static boolean areEqual(Object x, Object y) { return kotlin.jvm.internal.Intrinsics.areEqual(x, y); }
    public static void checkParameter(String name, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, name); }
}
