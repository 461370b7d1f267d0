/*
 * Maps a backup outcome's status string to a theme colour taken from the composition, and holds
 * one shared icon field that other code fills in.
 */
package icons;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.backup.ui2.BrandColors;
import app.backup.ui2.DiagnosticsTheme;

/** The colours of a backup's outcome. */
public final class IconStore {
    /** Icons.Filled.KeyboardArrowDown, built once by the "Backup details" button (BackupScreenContent kind 1). */
    public static ImageVector keyboardArrowDown;

    private IconStore() {
    }

    /** A backup record's status colour: "Complete" green, "Interrupted" amber, anything else ("Failed") red. */
    public static long statusColor(String status, Object composer) {
        BrandColors colors = (BrandColors) ((ComposerImpl) composer).consume(DiagnosticsTheme.brandColorsKey);
        // Matching is exact and case-sensitive, so "complete" or "Failed" both fall to red; a null
        // status throws NullPointerException because equals is called on it.
        return status.equals("Complete") ? colors.green : status.equals("Interrupted") ? colors.amber : colors.red;
    }
}
