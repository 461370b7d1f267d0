/*
 * Immutable holder for one choice. The value is typed only as Object, so whoever receives it must
 * cast it back to the type it expects.
 */
package app.backup.ui2;

/** One choice of an option list: the value it hands on, its label, and whether it is the chosen one. */
public final class OptionItem {
    public final Object value;
    public final String label;
    public final boolean selected;

    public OptionItem(Object value, String label, boolean selected) {
        this.value = value;
        this.label = label;
        this.selected = selected;
    }
}
