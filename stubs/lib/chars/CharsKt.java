// Stand-in for kotlin.text.CharsKt under the name the decompiled code calls.
package chars;

public final class CharsKt {
    private CharsKt() {}
    public static boolean isWhitespace(char c) { return kotlin.text.CharsKt.isWhitespace(c); }
}
