// Stand-in for androidx.compose.material3.ModalBottomSheet (onDismissRequest, modifier, content(ColumnScope), composer, changed):
// records an overlay node with its content.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;

public final class ModalBottomSheetKt {
    private ModalBottomSheetKt() {}

    public static void ModalBottomSheet(kotlin.jvm.functions.Function0 onDismissRequest, V.o_2 modifier, Object content, ComposerImpl composer, int changed) {
        composer.overlay("ModalBottomSheet", onDismissRequest, modifier, content);
    }
}
