// Stand-in for WindowInsets.navigationBars and Modifier.windowInsetsPadding under the name the code calls (no insets here).
package insets;

import androidx.compose.runtime.Composer;

public final class SystemInsets {
    private SystemInsets() {}

    public static Object navigationBars(Composer composer) { return "navigationBars"; }

    public static app.flow.ComposeModifiers windowPadding(V.o_2 modifier, Object insets) { return app.flow.ComposeModifiers.same(modifier); }
}
