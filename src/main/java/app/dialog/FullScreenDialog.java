/*
 * Dialog that hosts Compose content for a host view. The constructor themes the window, makes it
 * transparent and untitled, and installs a DialogLayout as content with clipping turned off in the
 * decor tree. It then copies the host's lifecycle, view-model-store and saved-state owners onto
 * that layout and applies settings through updateParameters. updateParameters can run again to
 * replace the dismiss callback and properties and to reapply the secure flag, layout direction,
 * width mode and, below API 31, the soft input mode. Outside touches call onDismissRequest when
 * allowed, and cancel does nothing.
 */
package app.dialog;

import kotlin.NoWhenBranchMatchedException;

import G.H0_2;

import androidx.core.view.WindowCompat;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import co.quatero.droidvault.R;

import java.util.UUID;

import m0.c_2;

public final class FullScreenDialog extends ComponentDialog {
    /**
     * Replaced on each updateParameters call. It is invoked when an outside touch is consumed and
     * dismissOnClickOutside is set.
     */
    public kotlin.jvm.functions.Function0 onDismissRequest;
    public DialogProperties properties;
    public final View hostView;
    public final DialogLayout dialogLayout;
    public final int savedSoftInputMode;

    public FullScreenDialog(kotlin.jvm.functions.Function0 actionCallback, DialogProperties dialogProperties, View view, LayoutDirection layoutDirection, Density density, UUID uuid) {
        super(new ContextThemeWrapper(view.getContext(), R.style.DialogWindowTheme));
        this.onDismissRequest = actionCallback;
        this.properties = dialogProperties;
        this.hostView = view;
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Dialog has no window");
        }
        // Keeps only the adjust bits of the window's soft input mode, so
        // updateParameters can restore them below API 31.
        this.savedSoftInputMode = window.getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
        // No title. It has to be requested before setContentView, or the platform
        // throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // getClass() only forces a NullPointerException when properties is null.
        this.properties.getClass();
        WindowCompat.setDecorFitsSystemWindows(window, true);
        Context context = getContext();
        DialogLayout dialogLayout = new DialogLayout(context, window);
        // Sets the layout's saveable-id tag to a value built from this dialog's UUID, so each
        // dialog instance gets a different key.
        dialogLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        dialogLayout.setClipChildren(false);
        // Converts an elevation of 8 dp to pixels, which is 16 px at density 2.0.
        dialogLayout.setElevation(density.toPx(8f));
        dialogLayout.setOutlineProvider(new H0_2(1));
        this.dialogLayout = dialogLayout;
        View decorView = window.getDecorView();
        ViewGroup decorGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
        // Clipping is turned off from the decor view down to the DialogLayout, so content may draw
        // beyond its parents' bounds.
        if (decorGroup != null) {
            disableClipChildren(decorGroup);
        }
        setContentView(this.dialogLayout);
        // The content inherits the host view's lifecycle, view-model store and saved-state
        // registry owners instead of getting its own.
        ViewTreeLifecycleOwner.set(this.dialogLayout, ViewTreeLifecycleOwner.get(view));
        this.dialogLayout.setTag(R.id.view_tree_view_model_store_owner, ViewTreeViewModelStoreOwner.get(view));
        this.dialogLayout.setTag(R.id.view_tree_saved_state_registry_owner, ViewTreeSavedStateRegistryOwner.get(view));
        // Must run after dialogLayout is assigned, because updateParameters sets the layout's
        // direction and width mode.
        updateParameters(this.onDismissRequest, this.properties, layoutDirection);
        c_2.l(this.onBackPressedDispatcher, this, new DismissCallback(this, 1));
    }

    /**
     * Recursion stops at a DialogLayout: that layout's own clipping is turned off, but its
     * children are left unchanged.
     */
    public static final void disableClipChildren(ViewGroup viewGroup) {
        viewGroup.setClipChildren(false);
        if (viewGroup instanceof DialogLayout) {
            return;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            ViewGroup childGroup = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
            if (childGroup != null) {
                disableClipChildren(childGroup);
            }
        }
    }

    /**
     * Does nothing, so cancel requests do not close the dialog by themselves. This includes the
     * request that Dialog.onTouchEvent issues for an outside touch. Closing is left to
     * onDismissRequest.
     */
    @Override // Dialog
    public final void cancel() {
    }

    @Override // android.app.Dialog
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // super returns true when the platform treats the touch as an outside tap that cancels.
        // Because cancel is a no-op, the dismiss callback runs instead, but only when
        // dismissOnClickOutside is set.
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent && this.properties.dismissOnClickOutside) {
            this.onDismissRequest.invoke();
        }
        return onTouchEvent;
    }

    public final void updateParameters(kotlin.jvm.functions.Function0 actionCallback, DialogProperties dialogProperties, LayoutDirection layoutDirection) {
        this.onDismissRequest = actionCallback;
        this.properties = dialogProperties;
        dialogProperties.getClass();
        boolean secure = WindowHelper.isFlagSecureEnabled(this.hostView);
        int direction = 1;
        // secure-flag policy: 0 keeps the host view's setting, 1 forces it on, 2 forces it off
        int securePolicy = m.EnumUnboxing.ordinal(1);
        if (securePolicy != 0) {
            if (securePolicy != 1) {
                if (securePolicy != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                secure = false;
            } else {
                secure = true;
            }
        }
        Window window = getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
        // With FLAG_SECURE as the mask only the secure bit changes; its complement clears the bit.
        window.setFlags(secure ? WindowManager.LayoutParams.FLAG_SECURE : ~WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Compose's Ltr (ordinal 0) maps to View direction 0, and Rtl (ordinal 1) maps to 1. Any
        // other ordinal throws.
        int ordinal = layoutDirection.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            direction = 0;
        }
        DialogLayout dialogLayout = this.dialogLayout;
        dialogLayout.setLayoutDirection(direction);
        boolean usePlatformDefaultWidth = dialogProperties.usePlatformDefaultWidth;
        // Resets the window to wrap content only when switching from off to on, not on every
        // update.
        if (usePlatformDefaultWidth && !dialogLayout.usePlatformDefaultWidth) {
            Window layoutWindow = getWindow();
            if (layoutWindow != null) {
                layoutWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // The value is stored after the check, so the next call can detect a switch from off to
        // on.
        dialogLayout.usePlatformDefaultWidth = usePlatformDefaultWidth;
        // Below API 31, the adjust bits saved by the constructor are reapplied on every update.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Window inputWindow = getWindow();
            if (inputWindow != null) {
                inputWindow.setSoftInputMode(this.savedSoftInputMode);
            }
        }
    }
}
