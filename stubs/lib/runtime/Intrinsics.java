// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code calls.
package runtime;

public final class Intrinsics {
    private Intrinsics() {}
    public static boolean areEqual(Object x, Object y) { return kotlin.jvm.internal.Intrinsics.areEqual(x, y); }
}
