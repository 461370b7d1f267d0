// Stand-in for androidx.compose.foundation.ClickableKt.clickable (modifier, enabled, onClick):
// the node the modifier lands on runs onClick when tapped.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class ClickableKt {
    private ClickableKt() {}

    public static Modifier clickable(Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick) {
        return Modifier.clickable(modifier, enabled, onClick, null);
    }
}
