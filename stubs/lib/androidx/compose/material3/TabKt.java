// Stand-in for androidx.compose.material3.TabKt.Tab (selected, onClick, modifier, text, composer, changed):
// records a Tab node with its click action, selected flag and label.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class TabKt {
    private TabKt() {}

    public static void Tab(boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Object text, ComposerImpl composer, int changed) {
        ComposerImpl.Node n = composer.open("Tab");
        Modifier.of(modifier).applyTo(n);
        n.onClick = onClick;
        n.checked = selected;
        composer.invoke(text, null, 0);
        composer.closeNode();
    }
}
