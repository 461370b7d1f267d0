// Stand-in for AndroidX's WindowCompat.setDecorFitsSystemWindows (B) under the name the code calls.
package a;

public final class a_2 {
    private a_2() {}
    public static void B(android.view.Window window, boolean decorFitsSystemWindows) { if (android.os.Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(decorFitsSystemWindows); }
}
