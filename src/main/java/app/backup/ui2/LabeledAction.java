package app.backup.ui2;


/**
 * Holds one action's three texts and its click handler. None of them is reassigned after
 * construction.
 */
public final class LabeledAction {
    public final String key;
    public final String subtitle;
    public final String tag;
    public final androidx.compose.ui.graphics.vector.ImageVector onClick;

    public LabeledAction(String title, String subtitle, String tag, androidx.compose.ui.graphics.vector.ImageVector onClick) {
        this.key = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.onClick = onClick;
    }
}
