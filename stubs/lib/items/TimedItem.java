// Compile-only stand-in for an unidentified type whose sortKey SortComparator's default mode
// compares (no caller sorts with that mode).
package items;

public class TimedItem {
    public long sortKey;
}
