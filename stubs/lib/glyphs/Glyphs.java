// Stand-in for Icons.Filled.Schedule (built once) under the name the code calls.
package glyphs;

public final class Glyphs {
    private static androidx.compose.ui.graphics.vector.ImageVector schedule;

    private Glyphs() {}

    public static androidx.compose.ui.graphics.vector.ImageVector scheduleIcon() {
        if (schedule == null) schedule = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Schedule");
        return schedule;
    }
}
