/*
 * Turns dialog window settings into one WindowManager flag word plus a few stored options, with
 * equality and hashing over the results. focusable, the secure policy and clipping decide
 * windowFlags, and policy 1 sets isCompactMode. The back-press, outside-click and width options
 * are kept as given.
 */
package app.dialog;

import android.view.WindowManager;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class DialogWindowOptions {
    /**
     * Combined WindowManager.LayoutParams flags, which always include FLAG_WATCH_OUTSIDE_TOUCH.
     */
    public final int windowFlags;
    public final boolean isCompactMode;
    public final boolean dismissOnBackPressOption;
    public final boolean dismissOnClickOutsideOption;
    public final boolean usePlatformDefaultWidthOption;

    public DialogWindowOptions(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, int securePolicy, boolean usePlatformDefaultWidth, boolean clippingEnabled) {
        // reads the helper's shared value; the result itself is not used
        StaticProvidableCompositionLocal local = WindowHelper.sharedLocal;
        // watch-outside-touch, plus not-focusable, secure and no-limits as requested
        int flags = !focusable ? WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE : WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // Only policy 2 adds FLAG_SECURE here.
        if (securePolicy == 2) {
            flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        // FLAG_LAYOUT_NO_LIMITS is added only when clipping is off.
        this.windowFlags = !clippingEnabled ? flags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS : flags;
        // Example: focusable false, policy 2 and clipping off give 0x40000 | 0x8 | 0x2000 | 0x200
        // = 0x42208. Policy 1 adds no flag and only sets isCompactMode.
        this.isCompactMode = securePolicy == 1;
        this.dismissOnBackPressOption = dismissOnBackPress;
        this.dismissOnClickOutsideOption = dismissOnClickOutside;
        this.usePlatformDefaultWidthOption = usePlatformDefaultWidth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogWindowOptions)) {
            return false;
        }
        DialogWindowOptions dialogWindowOptions = (DialogWindowOptions) obj;
        // Compares the derived flag word, not the raw inputs, so options built with policies 0 and
        // 1 differ only through isCompactMode.
        if (this.windowFlags != dialogWindowOptions.windowFlags) {
            return false;
        }
        if (this.isCompactMode != dialogWindowOptions.isCompactMode) {
            return false;
        }
        if (this.dismissOnBackPressOption != dialogWindowOptions.dismissOnBackPressOption) {
            return false;
        }
        if (this.dismissOnClickOutsideOption != dialogWindowOptions.dismissOnClickOutsideOption) {
            return false;
        }
        return this.usePlatformDefaultWidthOption == dialogWindowOptions.usePlatformDefaultWidthOption;
    }

    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, added to every hash.
        return Boolean.hashCode(false) + A.HashHelper.hashBoolean(A.HashHelper.hashBoolean(A.HashHelper.hashBoolean(A.HashHelper.hashBoolean(this.windowFlags * 31, 31, this.isCompactMode), 31, this.dismissOnBackPressOption), 31, this.dismissOnClickOutsideOption), 31, this.usePlatformDefaultWidthOption);
    }
}
