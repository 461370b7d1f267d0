package app.backup.ui2;

import app.backup.pairing.ui.WarningBanner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeStateHelper;

/** Runs one of several composables, picked by idx, with the stored action. */
public final class ActionComposable implements Function2 {
    public final Function0 action;
    public final int changedFlags;
    public final int idx;

    /**
     * The index arrives as the third argument, named kind, and is stored in idx.
     */
    public ActionComposable(Function0 action, int changedFlags, int kind) {
        idx = kind;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        runtime.UiComposer c;
        int i;
        // 0 calls ConnectedContent. 1 and 2 both call BackupScreenKt.BackupScreen, and 3 and 4
        // both call the History tab. Any other value, negative included, calls onboarding. Every
        // case unboxes o2 without using it, so a null or non-Integer throws.
        switch (idx) {
            case 0: {
                c = (runtime.UiComposer) o;
                ((Integer)o2).intValue();
                i = ComposeStateHelper.nextFlags(changedFlags | 1);
                app.backup.ui.TransferUiUtils.ConnectedContent(action, c, i);
                return Unit.INSTANCE;
            }
            case 1: {
                c = (runtime.UiComposer) o;
                ((Integer)o2).intValue();
                i = ComposeStateHelper.nextFlags(changedFlags | 1);
                BackupScreenKt.BackupScreen(action, c, i);
                return Unit.INSTANCE;
            }
            case 2: {
                c = (runtime.UiComposer) o;
                ((Integer)o2).intValue();
                i = ComposeStateHelper.nextFlags(changedFlags | 1);
                BackupScreenKt.BackupScreen(action, c, i);
                return Unit.INSTANCE;
            }
            case 3: {
                c = (runtime.UiComposer) o;
                ((Integer)o2).intValue();
                i = ComposeStateHelper.nextFlags(changedFlags | 1);
                app.warnings.WarningBanner.show((kotlin.jvm.functions.Function0) action, (J.p_2) c, i);
                return Unit.INSTANCE;
            }
            case 4: {
                c = (runtime.UiComposer) o;
                ((Integer)o2).intValue();
                i = ComposeStateHelper.nextFlags(changedFlags | 1);
                app.warnings.WarningBanner.show((kotlin.jvm.functions.Function0) action, (J.p_2) c, i);
                return Unit.INSTANCE;
            }
            default: {
                c = (runtime.UiComposer) o;
                ((Integer)o2).intValue();
                i = ComposeStateHelper.nextFlags(changedFlags | 1);
                app.onboarding.OnboardingScreen.show((kotlin.jvm.functions.Function0) action, (J.p_2) c, i);
                return Unit.INSTANCE;
            }
        }
    }
}
