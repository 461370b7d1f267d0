// Stand-in for androidx.compose.material3.TabRowKt.TabRow (selectedTabIndex, modifier, tabs, composer, changed):
// records a TabRow node holding the tabs.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class TabRowKt {
    private TabRowKt() {}

    /**
     * selectedTabIndex is ignored here; Compose draws its indicator.
     */
    public static void TabRow(int selectedTabIndex, Modifier modifier, Object tabs, ComposerImpl composer, int changed) { composer.container("TabRow", modifier, tabs); }
}
