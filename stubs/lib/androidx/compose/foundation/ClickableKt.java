// Stand-in for androidx.compose.foundation.ClickableKt.clickable (modifier, enabled, onClick):
// the node the modifier lands on runs onClick when tapped.
package androidx.compose.foundation;

public final class ClickableKt {
    private ClickableKt() {}

    public static app.flow.ComposeModifiers clickable(V.o_2 modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick) {
        return app.flow.ComposeModifiers.clickable(modifier, enabled, onClick, null);
    }
}
