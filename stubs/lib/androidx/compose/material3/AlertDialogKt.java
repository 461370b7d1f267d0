// Stand-in for androidx.compose.material3.AlertDialog (onDismissRequest, confirmButton, modifier, dismissButton, title, text,
// composer, changed): records an overlay node with the title, the text, then the buttons.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class AlertDialogKt {
    private AlertDialogKt() {}

    public static void AlertDialog(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title,
                                   Object text, ComposerImpl composer, int changed) {
        ComposerImpl.Node n = composer.open("AlertDialog");
        n.overlay = true;
        n.onDismiss = onDismissRequest;
        composer.invoke(title, null, 0);
        composer.invoke(text, null, 0);
        // Dismiss goes before confirm, the order Material 3 lays them out in.
        composer.invoke(dismissButton, null, 0);
        composer.invoke(confirmButton, null, 0);
        composer.closeNode();
    }
}
