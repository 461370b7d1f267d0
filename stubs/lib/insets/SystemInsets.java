// Stand-in for WindowInsets.navigationBars, Modifier.windowInsetsPadding and an insets modifier (applyInsets) under the
// names the code calls (no insets here).
package insets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SystemInsets {
    private SystemInsets() {}

    public static Object navigationBars(Composer composer) { return "navigationBars"; }

    public static Modifier windowPadding(Modifier modifier, Object insets) { return Modifier.same(modifier); }

    public static Modifier applyInsets(Modifier modifier, Object insets) { return Modifier.same(modifier); }
}
