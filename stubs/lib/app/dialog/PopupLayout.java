// Stand-in for compose-ui's PopupLayout (the view a Popup window shows) that the popup code names in this package.
package app.dialog;

public class PopupLayout extends android.widget.FrameLayout {
    private final androidx.compose.ui.window.PopupPositionProvider positionProvider;
    private final androidx.compose.ui.unit.LayoutDirection parentLayoutDirection;

    public PopupLayout(android.content.Context context, androidx.compose.ui.window.PopupPositionProvider positionProvider, androidx.compose.ui.unit.LayoutDirection parentLayoutDirection) {
        super(context);
        this.positionProvider = positionProvider;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    public androidx.compose.ui.window.PopupPositionProvider getPositionProvider() { return positionProvider; }

    public androidx.compose.ui.unit.LayoutDirection getParentLayoutDirection() { return parentLayoutDirection; }
}
