// Compile-only stand-in for an unidentified type whose sortKey SortComparator mode 5 compares (no
// caller sorts with that mode).
package items;

public class SizedItem {
    public long sortKey;
}
