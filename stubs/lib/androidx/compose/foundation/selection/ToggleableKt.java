// Stand-in for androidx.compose.foundation.selection.ToggleableKt.toggleable (modifier, value, enabled, onValueChange):
// the node the modifier lands on shows value and toggles it when tapped.
package androidx.compose.foundation.selection;

public final class ToggleableKt {
    private ToggleableKt() {}

    public static app.flow.ComposeModifiers toggleable(V.o_2 modifier, boolean value, boolean enabled, kotlin.jvm.functions.Function1 onValueChange) {
        return app.flow.ComposeModifiers.clickable(modifier, enabled, () -> onValueChange.invoke(!value), value);
    }
}
