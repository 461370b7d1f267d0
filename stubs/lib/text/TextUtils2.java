// Stand-in for kotlin.text.StringsKt under the name the decompiled code calls.
package text;

public final class TextUtils2 {
    private TextUtils2() {}
    public static boolean equals(String a, String b, boolean ignoreCase) { return kotlin.text.StringsKt.equals(a, b, ignoreCase); }
    // mask bit 2 takes the default start 0, bit 4 the default ignoreCase false
    public static int indexOf$default(CharSequence s, char c, int start, boolean ignoreCase, int mask) { return u2.StringsKt.w(s, c, start, ignoreCase, mask); }
    public static boolean startsWith(String s, String prefix) { return kotlin.text.StringsKt.startsWith(s, prefix, false); }
    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }
}
