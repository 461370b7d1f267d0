// Stand-in for androidx.compose.material3.TabKt.Tab (selected, onClick, modifier, text, composer, changed):
// records a Tab node with its click action, selected flag and label.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;

public final class TabKt {
    private TabKt() {}

    public static void Tab(boolean selected, kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, Object text, ComposerImpl composer, int changed) {
        ComposerImpl.Node n = composer.open("Tab");
        app.flow.ComposeModifiers.of(modifier).applyTo(n);
        n.onClick = onClick;
        n.checked = selected;
        composer.invoke(text, null, 0);
        composer.closeNode();
    }
}
