// Stand-in for kotlin.text.MatcherMatchResult (the result of a Regex match), which is package-private in kotlin-stdlib, so Java
// cannot name it; getGroupValues() gives its groupValues.
package u2;

import java.util.regex.Matcher;

public final class MatcherMatchResult {
    private final Matcher matcher;

    public MatcherMatchResult(Matcher matcher, CharSequence input) { this.matcher = matcher; }
    public GroupValues getGroupValues() { return new GroupValues(matcher); }
}
