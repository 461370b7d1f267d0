// Stand-in for androidx.compose.material.icons.filled.ScheduleKt.getSchedule, Icons.Filled.Schedule (built once).
package androidx.compose.material.icons.filled;

public final class ScheduleKt {
    private static androidx.compose.ui.graphics.vector.ImageVector _schedule;

    private ScheduleKt() {}

    public static androidx.compose.ui.graphics.vector.ImageVector getSchedule() {
        if (_schedule == null) _schedule = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Schedule");
        return _schedule;
    }
}
