// Stand-in for compose-ui's AndroidPopup file-level helpers (isFlagSecureEnabled, LocalPopupTestTag as sharedLocal) that the
// dialog code calls unqualified, so in this package.
package app.dialog;

public final class WindowHelper {
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal sharedLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal("DEFAULT_TEST_TAG");

    private WindowHelper() {}

    public static boolean isFlagSecureEnabled(android.view.View view) {
        android.view.ViewGroup.LayoutParams p = view.getRootView().getLayoutParams();
        return p instanceof android.view.WindowManager.LayoutParams && (((android.view.WindowManager.LayoutParams) p).flags & 8192) != 0;
    }
}
