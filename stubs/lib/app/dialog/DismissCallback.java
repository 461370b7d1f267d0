// Stand-in for compose-ui's back-press lambda of DialogWrapper (it calls onDismissRequest when the dialog dismisses on back) that
// the dialog code names in this package.
package app.dialog;

public final class DismissCallback implements kotlin.jvm.functions.Function1 {
    public final FullScreenDialog dialog;
    public final int kind;

    public DismissCallback(FullScreenDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object callback) {
        if (dialog.properties.dismissOnBackPress) dialog.onDismissRequest.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
