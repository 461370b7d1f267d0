// Stand-in for MatchResult.groupValues of kotlin.text (group 0..n, "" for a group that did not match).
package u2;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class GroupValues extends AbstractList<String> {
    private final Matcher matcher;

    public GroupValues(Matcher matcher) { this.matcher = matcher; }
    @Override public int size() { return matcher.groupCount() + 1; }
    @Override public String get(int index) { String group = matcher.group(index); return group == null ? "" : group; }
}
