package app.backup.ui2;


/**
 * Holds one category's three texts and its icon image. None of them is reassigned after
 * construction.
 */
public final class LabeledAction {
    public final String key;
    public final String label;
    public final String unit;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public LabeledAction(String key, String label, String unit, androidx.compose.ui.graphics.vector.ImageVector icon) {
        this.key = key;
        this.label = label;
        this.unit = unit;
        this.icon = icon;
    }
}
