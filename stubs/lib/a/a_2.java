// Stand-in for kotlin.LazyKt.lazy(initializer) under the name the decompiled code calls.
package a;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {}
    public static W1.l_2 v(kotlin.jvm.functions.Function0 initializer) { return new W1.l_2(kotlin.LazyKt.lazy(initializer)); }
    // AndroidX: WindowCompat.setDecorFitsSystemWindows (B) and the lazily built icon of the schedule row (r, Icons.Filled.Schedule).
    public static void B(android.view.Window window, boolean decorFitsSystemWindows) { if (android.os.Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(decorFitsSystemWindows); }
    public static androidx.compose.ui.graphics.vector.ImageVector r() { return glyphs.Glyphs.scheduleIcon(); }
}
