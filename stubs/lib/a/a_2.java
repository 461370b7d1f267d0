// Stand-in for AndroidX's WindowCompat.setDecorFitsSystemWindows (B) and the lazily built icon of the schedule row (r,
// Icons.Filled.Schedule) under the name the code calls.
package a;

public final class a_2 {
    private a_2() {}
    public static void B(android.view.Window window, boolean decorFitsSystemWindows) { if (android.os.Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(decorFitsSystemWindows); }
    public static androidx.compose.ui.graphics.vector.ImageVector r() { return glyphs.Glyphs.scheduleIcon(); }
}
