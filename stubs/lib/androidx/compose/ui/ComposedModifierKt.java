// Stand-in for androidx.compose.ui.ComposedModifierKt: composed, materializeModifier.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifierKt {
    private ComposedModifierKt() {}

    /**
     * Drops factory, so its content never runs, unlike Compose.
     */
    public static Modifier composed(Modifier modifier, Object factory) { return Modifier.same(modifier); }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) { return Modifier.same(modifier); }
}
