// Stand-in for androidx.compose.material3.ModalBottomSheet (onDismissRequest, modifier, content(ColumnScope), composer, changed; no
// name for it in the first commit): records an overlay node with its content.
package androidx.compose.material3;

public final class ModalBottomSheetKt {
    private ModalBottomSheetKt() {}

    public static void ModalBottomSheet(kotlin.jvm.functions.Function0 onDismissRequest, V.o_2 modifier, Object content, J.p_2 composer, int changed) {
        composer.overlay("ModalBottomSheet", onDismissRequest, modifier, content);
    }
}
