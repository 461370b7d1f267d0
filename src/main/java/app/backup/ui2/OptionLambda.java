/*
 * Defers a call to OptionsSection, forwarding its six stored values in constructor order, then the
 * composer and a mask. Those six match, in type and order, the six values ScheduleSettingsContent
 * passes to ScheduleSettingsScreen between onThemeMode and keepRunningDismissed.
 */
package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import sync.transfer.ThemeTokens;

public final class OptionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean fromStore;
    public final boolean partialMediaAccess;
    public final kotlin.jvm.functions.Function0 onOpenSettings;

    public final kotlin.jvm.functions.Function1 onRequestPermission;
    /**
     * resumeCount is forwarded as the first content argument of OptionsSection and is not a change mask.
     */
    public final int resumeCount;
    /**
     * onFix and onOpenSettings are both Function0, so swapping them still compiles but wires the
     * wrong action.
     */
    public final kotlin.jvm.functions.Function0 onFix;
    
    /**
     * This saved mask, not the invoke argument of the same name, is what reaches OptionsSection.
     */
    public final int changedFlags;

    public OptionLambda(
            int resumeCount,
            kotlin.jvm.functions.Function1 onRequestPermission,
            boolean partialMediaAccess,
            kotlin.jvm.functions.Function0 onFix,
            boolean fromStore,
            kotlin.jvm.functions.Function0 onOpenSettings,
            int changedFlags) {
        this.resumeCount = resumeCount;
        this.onRequestPermission = onRequestPermission;
        this.partialMediaAccess = partialMediaAccess;
        this.onFix = onFix;
        this.fromStore = fromStore;
        this.onOpenSettings = onOpenSettings;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Sets bit 0 before updateChangedFlags; the invoke argument was unboxed only to require an
        // Integer and is otherwise ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ThemeTokens.OptionsSection(
                this.resumeCount,
                this.onRequestPermission,
                this.partialMediaAccess,
                this.onFix,
                this.fromStore,
                this.onOpenSettings,
                (ComposerImpl) composer,
                changed);
        return kotlin.Unit.INSTANCE;
    }
}
