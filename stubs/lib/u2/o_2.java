// Stand-in for kotlin.text.StringsKt (equals with ignoreCase, toLongOrNull) under the name the decompiled code calls.
package u2;

public final class o_2 {
    private o_2() {}
    public static boolean l(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }
    public static Long r(String s) { return kotlin.text.StringsKt.toLongOrNull(s); }
}
