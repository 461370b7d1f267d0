// Stand-in for androidx.compose.ui.window.Dialog (onDismissRequest, properties, content, composer, changed; no name for it in the
// first commit): records an overlay node with its content (no window is made: app.dialog.FullScreenDialog is not used).
package androidx.compose.ui.window;

public final class AndroidDialog_androidKt {
    private AndroidDialog_androidKt() {}

    public static void Dialog(kotlin.jvm.functions.Function0 onDismissRequest, Object properties, Object content, J.p_2 composer, int changed) {
        composer.overlay("Dialog", onDismissRequest, null, content);
    }
}
