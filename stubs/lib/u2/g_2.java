// Stand-in for kotlin.text.Regex under the name the decompiled code uses (field d = its java.util.regex.Pattern).
package u2;

import java.util.regex.Pattern;

public final class g_2 {
    public final Pattern d;

    public g_2(String pattern) { d = new kotlin.text.Regex(pattern).toPattern(); }
}
