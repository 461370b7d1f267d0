// Stand-in for kotlin.text.StringsKt.startsWith under the name the decompiled code calls.
package kstrings;

public final class Prefixes {
    private Prefixes() {}
    public static boolean startsWith(String s, String prefix) { return kotlin.text.StringsKt.startsWith(s, prefix, false); }
}
