// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow: records a FlowRow node
// and its content.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FlowLayoutKt {
    private FlowLayoutKt() {}

    /**
     * Arrangements, maxItemsInEachRow, maxLines and overflow are ignored here.
     */
    public static void FlowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow,
                               Object content, androidx.compose.runtime.Composer composer, int changed) {
        ((androidx.compose.runtime.ComposerImpl) composer).container("FlowRow", modifier, content);
    }
}
