// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier under the name the code calls.
package ui;

import androidx.compose.runtime.Composer;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static app.flow.ComposeModifiers materialize(Composer composer, V.o_2 modifier) { return app.flow.ComposeModifiers.same(modifier); }
}
