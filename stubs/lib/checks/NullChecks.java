// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code calls (parameter name first).
package checks;

public final class NullChecks {
    private NullChecks() {}
    public static void checkParameter(String name, Object v) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, name); }
}
