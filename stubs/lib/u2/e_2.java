// Stand-in for MatchResult.groupValues of kotlin.text (group 0..n, "" for a group that did not match) under the name the decompiled code casts to.
package u2;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class e_2 extends AbstractList<String> {
    private final Matcher matcher;

    public e_2(Matcher matcher) { this.matcher = matcher; }
    @Override public int size() { return matcher.groupCount() + 1; }
    @Override public String get(int index) { String group = matcher.group(index); return group == null ? "" : group; }
}
