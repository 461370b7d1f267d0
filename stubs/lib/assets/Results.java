// Stand-in for the backing fields of Icons.Filled.Event (calendarIcon) and Icons.Filled.Attachment (attachmentIcon) under the name the code calls.
package assets;

public final class Results {
    public static androidx.compose.ui.graphics.vector.ImageVector calendarIcon, attachmentIcon;

    private Results() {}
}
