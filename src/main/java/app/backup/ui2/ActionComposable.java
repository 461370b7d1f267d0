/*
 * Wraps a stored action and a flag word as a Function2, so that a composable call can be replayed
 * later with a Composer and a changed Integer. The constructor fixes idx, and each invoke uses it
 * to pick one target, passing the action, the composer and a flag word derived from changedFlags.
 * All fields are final, so every invoke of one instance reaches the same target with the same
 * action.
 */
package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import app.backup.pairing.ui.WarningBanner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs one of several composables, picked by idx, with the stored action. */
public final class ActionComposable implements Function2 {
    public final Function0 action;
    public final int changedFlags;
    public final int idx;

    /**
     * The third argument is stored as idx, and nothing checks its range, because out-of-range
     * values fall through to the default case.
     */
    public ActionComposable(Function0 action, int changedFlags, int kind) {
        idx = kind;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        int changed;
        // 0 calls ConnectedContent. 1 and 2 both call BackupScreenKt.BackupScreen, and 3 and 4
        // both call the History tab. Any other value, negative included, calls onboarding. Every
        // case unboxes changedObj without using it, so a null or non-Integer throws.
        switch (idx) {
            case 0: {
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // ORing in 1 sets bit 0 before updateChangedFlags. Stored flags of 6 pass 7, and
                // stored flags of 0 pass 1. The same step repeats in every case.
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.backup.ui.TransferUiUtils.ConnectedContent(action, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BackupScreenKt.BackupScreen(action, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BackupScreenKt.BackupScreen(action, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Cases 3 and 4 and the default cast the composer to ComposerImpl, so a Composer
                // of another class throws ClassCastException there, while cases 0 to 2 accept any
                // Composer.
                app.warnings.WarningBanner.show(action, (ComposerImpl) composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.warnings.WarningBanner.show(action, (ComposerImpl) composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.onboarding.OnboardingScreen.show(action, (ComposerImpl) composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
