// Stand-in for kotlin.text.MatcherMatchResult (the result of a Regex match) under the name the decompiled code uses; a() gives its groupValues.
package u2;

import java.util.regex.Matcher;

public final class f_2 {
    private final Matcher matcher;

    public f_2(Matcher matcher, CharSequence input) { this.matcher = matcher; }
    public e_2 a() { return new e_2(matcher); }
}
