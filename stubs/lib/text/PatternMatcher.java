// Stand-in for kotlin.text.Regex (matches) under the name the decompiled code uses.
package text;

public final class PatternMatcher {
    private final kotlin.text.Regex regex;

    public PatternMatcher(String pattern) { regex = new kotlin.text.Regex(pattern); }
    public boolean matches(CharSequence input) { return regex.matches(input); }
}
