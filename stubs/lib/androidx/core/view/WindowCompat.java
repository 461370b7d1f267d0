// Stand-in for androidx.core.view.WindowCompat (setDecorFitsSystemWindows only).
package androidx.core.view;

public final class WindowCompat {
    private WindowCompat() {}
    /**
     * Below API 30 this does nothing, while WindowCompat there sets the window's layout system UI
     * visibility flags instead.
     */
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) { if (android.os.Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(decorFitsSystemWindows); }
}
