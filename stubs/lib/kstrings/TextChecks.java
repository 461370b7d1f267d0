// Stand-in for kotlin.text.StringsKt (isBlank, startsWith with ignoreCase) under the name the decompiled code calls.
package kstrings;

public final class TextChecks {
    private TextChecks() {}
    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
    public static boolean matches(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
}
