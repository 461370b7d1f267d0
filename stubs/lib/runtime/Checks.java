// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code calls (parameter name/expression first).
package runtime;

public final class Checks {
    private Checks() {}
    public static boolean areEqual(Object x, Object y) { return kotlin.jvm.internal.Intrinsics.areEqual(x, y); }
    public static void checkNotNullExpressionValue(String expression, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, expression); }
    public static void checkNotNullParameter(String name, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, name); }
}
