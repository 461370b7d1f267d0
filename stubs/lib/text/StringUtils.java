// Stand-in for kotlin.text.StringsKt under the name the decompiled code calls.
package text;

import java.util.List;

public final class StringUtils {
    private StringUtils() {}
    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }
    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
    public static List split(CharSequence s, char[] delimiters) { return kotlin.text.StringsKt.split(s, delimiters, false, 0); }
    public static String take(int n, String s) { return kotlin.text.StringsKt.take(s, n); }
}
