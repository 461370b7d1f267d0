// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier and an insets modifier (applyInsets) under the
// names the code calls.
package ui;

import androidx.compose.runtime.Composer;

public final class ModifierHelper {
    private ModifierHelper() {}

    public static app.flow.ComposeModifiers materialize(Composer composer, V.o_2 modifier) { return app.flow.ComposeModifiers.same(modifier); }

    public static app.flow.ComposeModifiers applyInsets(V.o_2 modifier, Object insets) { return app.flow.ComposeModifiers.same(modifier); }
}
