// Stand-in for androidx.compose.foundation.selection.ToggleableKt.toggleable (modifier, value, enabled, onValueChange):
// the node the modifier lands on shows value and toggles it when tapped.
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;

public final class ToggleableKt {
    private ToggleableKt() {}

    public static Modifier toggleable(Modifier modifier, boolean value, boolean enabled, kotlin.jvm.functions.Function1 onValueChange) {
        return Modifier.clickable(modifier, enabled, () -> onValueChange.invoke(!value), value);
    }
}
