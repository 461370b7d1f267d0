// Stand-in for androidx.compose.material3.DividerKt.HorizontalDivider. A divider shows nothing
// worth recording.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

public final class DividerKt {
    private DividerKt() {}

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed) {}
}
