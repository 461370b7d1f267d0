// Stand-in for kotlin.text.StringsKt under the name the decompiled code calls.
package u2;

import java.util.List;

public final class h_2 {
    private h_2() {}
    public static List E(CharSequence s, char[] delimiters) { return kotlin.text.StringsKt.split(s, delimiters, false, 0); }
    public static boolean z(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}
