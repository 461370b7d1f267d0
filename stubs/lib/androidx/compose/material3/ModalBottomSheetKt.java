// Stand-in for androidx.compose.material3.ModalBottomSheet (onDismissRequest, modifier, content(ColumnScope), composer, changed):
// records an overlay node with its content.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ModalBottomSheetKt {
    private ModalBottomSheetKt() {}

    public static void ModalBottomSheet(kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, Object content, ComposerImpl composer, int changed) {
        composer.overlay("ModalBottomSheet", onDismissRequest, modifier, content);
    }
}
