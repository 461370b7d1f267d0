// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow under the name the decompiled code calls: records a
// FlowRow node and its content.
package layout;

public final class SurfaceComposable {
    private SurfaceComposable() {}

    public static void invoke(V.o_2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow,
                              Object content, compose.Composer composer, int changed) {
        ((J.p_2) composer).container("FlowRow", modifier, content);
    }
}
