// Stand-in for kotlin.text.Charsets under the name the decompiled code uses.
package u2;

import java.nio.charset.Charset;

public final class a_2 {
    private a_2() {}
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
