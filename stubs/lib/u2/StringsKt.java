// Stand-in for kotlin.text.StringsKt under the name the decompiled code calls.
package u2;

import java.util.List;

public final class StringsKt {
    private StringsKt() {}
    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }
    public static CharSequence I(CharSequence s) { return kotlin.text.StringsKt.trim(s); }
    public static String H(int n, String s) { return kotlin.text.StringsKt.take(s, n); }
    public static List E(CharSequence s, char[] delimiters) { return kotlin.text.StringsKt.split(s, delimiters, false, 0); }
    // indexOf$default: mask bit 2 takes the default start 0, bit 4 the default ignoreCase false
    public static int w(CharSequence s, char c, int start, boolean ignoreCase, int mask) { return kotlin.text.StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase); }
}
