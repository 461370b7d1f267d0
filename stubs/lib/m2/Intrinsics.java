// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code calls (parameter name/expression first).
package m2;

public final class Intrinsics {
    private Intrinsics() {}
    public static boolean a(Object x, Object y) { return kotlin.jvm.internal.Intrinsics.areEqual(x, y); }
    public static boolean areEqual(Object x, Object y) { return kotlin.jvm.internal.Intrinsics.areEqual(x, y); }
    public static void b(Object v) { kotlin.jvm.internal.Intrinsics.checkNotNull(v); }
    public static void d(String expression, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, expression); }
    public static void e(String name, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, name); }
}
