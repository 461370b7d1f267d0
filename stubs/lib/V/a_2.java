// Stand-in for androidx.compose.ui.ComposedModifierKt (b = composed, d = materializeModifier) under the name the code calls.
package V;

import androidx.compose.runtime.ComposerImpl;

public final class a_2 {
    private a_2() {}

    public static app.flow.ComposeModifiers b(o_2 modifier, Object factory) { return app.flow.ComposeModifiers.same(modifier); }

    public static app.flow.ComposeModifiers d(ComposerImpl composer, o_2 modifier) { return app.flow.ComposeModifiers.same(modifier); }
}
