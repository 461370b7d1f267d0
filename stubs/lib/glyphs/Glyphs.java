// Stand-in for Icons.Filled.Schedule (built once) under the name the decompiled code calls.
package glyphs;

public final class Glyphs {
    private static vector.ImageVector schedule;

    private Glyphs() {}

    public static vector.ImageVector scheduleIcon() {
        if (schedule == null) schedule = new vector.ImageVector("Filled.Schedule");
        return schedule;
    }
}
