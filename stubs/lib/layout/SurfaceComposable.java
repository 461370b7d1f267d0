// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow under the name the decompiled code calls: records a
// FlowRow node and its content.
package layout;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class SurfaceComposable {
    private SurfaceComposable() {}

    public static void invoke(V.o_2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow,
                              Object content, Composer composer, int changed) {
        ((ComposerImpl) composer).container("FlowRow", modifier, content);
    }
}
