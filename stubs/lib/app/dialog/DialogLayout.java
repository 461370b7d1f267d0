// Stand-in for compose-ui's DialogLayout (the view a Dialog window shows) that the dialog code names in this package.
package app.dialog;

public final class DialogLayout extends android.widget.FrameLayout {
    public boolean usePlatformDefaultWidth;

    public DialogLayout(android.content.Context context, android.view.Window window) {
        super(context);
    }
}
