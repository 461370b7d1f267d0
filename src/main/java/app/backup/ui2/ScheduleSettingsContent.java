/*
 * Defers a call to ScheduleSettingsScreen with eighteen stored arguments, then the composer and
 * two masks. The first mask gets bit 0 set before updateChangedFlags; the second goes through
 * updateChangedFlags unchanged. The invoke argument is unboxed only to require an Integer and is
 * then dropped.
 */
package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import app.data.BackupInfoState;
import app.data.StoredPairing;
import sync.transfer.ThemeTokens;
import app.download.UpdateController;

/**
 * Holds every argument of ScheduleSettingsScreen and forwards them in declaration order. Several
 * share the type kotlin.jvm.functions.Function0, so swapping two still compiles but wires the wrong callback.
 */
public final class ScheduleSettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * The same pair, in the same order, that DispatchLambda passes to PairedPcCard or
     * PairingSummary.
     */
    public final StoredPairing pairing;
    public final kotlin.jvm.functions.Function0 onForget;

    /**
     * A BackupInfoState paired with a Function1, the same shape LambdaWrapper variant 2 hands to
     * BackupInfoSection.
     */
    public final BackupInfoState themeMode;
    public final kotlin.jvm.functions.Function1 onThemeMode;

    /**
     * These six fields match OptionLambda's constructor in type and order; onFixPermissions and
     * onOpenAppSettings are both Function0.
     */
    public final int resumeCount;
    public final kotlin.jvm.functions.Function1 onRequestPermission;
    public final boolean partialMediaAccess;
    public final kotlin.jvm.functions.Function0 onFixPermissions;
    public final boolean fromStore;

    public final kotlin.jvm.functions.Function0 onOpenAppSettings;
    /**
     * keepRunningDismissed, keepRunningMessage, onNotNow and onOpenSetting are only forwarded;
     * nothing here reads them.
     */
    public final boolean keepRunningDismissed;
    public final String keepRunningMessage;
    public final kotlin.jvm.functions.Function0 onNotNow;
    public final kotlin.jvm.functions.Function0 onOpenSetting;
    public final String versionName;
    /**
     * An UpdateController, the type ButtonAction drives through checkNow and cancel; onCheck and
     * onStop travel beside it as separate callbacks.
     */
    public final UpdateController updater;
    public final kotlin.jvm.functions.Function0 onCheck;
    public final kotlin.jvm.functions.Function0 onStop;
    /**
     * Mask for the first parameter group; invoke sets bit 0 on it.
     */
    public final int changedFlags;
    /**
     * Second mask, forwarded through updateChangedFlags without setting any bit.
     */
    public final int changedFlags2;

    public ScheduleSettingsContent(
            StoredPairing pairing,
            kotlin.jvm.functions.Function0 onForget,
            BackupInfoState themeMode,
            kotlin.jvm.functions.Function1 onThemeMode,
            int resumeCount,
            kotlin.jvm.functions.Function1 onRequestPermission,
            boolean partialMediaAccess,
            kotlin.jvm.functions.Function0 onFixPermissions,
            boolean fromStore,
            kotlin.jvm.functions.Function0 onOpenAppSettings,
            boolean keepRunningDismissed,
            String keepRunningMessage,
            kotlin.jvm.functions.Function0 onNotNow,
            kotlin.jvm.functions.Function0 onOpenSetting,
            String versionName,
            UpdateController updater,
            kotlin.jvm.functions.Function0 onCheck,
            kotlin.jvm.functions.Function0 onStop,
            int changedFlags,
            int changedFlags2) {
        this.pairing = pairing;
        this.onForget = onForget;
        this.themeMode = themeMode;
        this.onThemeMode = onThemeMode;
        this.resumeCount = resumeCount;
        this.onRequestPermission = onRequestPermission;
        this.partialMediaAccess = partialMediaAccess;
        this.onFixPermissions = onFixPermissions;
        this.fromStore = fromStore;
        this.onOpenAppSettings = onOpenAppSettings;
        this.keepRunningDismissed = keepRunningDismissed;
        this.keepRunningMessage = keepRunningMessage;
        this.onNotNow = onNotNow;
        this.onOpenSetting = onOpenSetting;
        this.versionName = versionName;
        this.updater = updater;
        this.onCheck = onCheck;
        this.onStop = onStop;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        ThemeTokens.ScheduleSettingsScreen(
                this.pairing,
                this.onForget,
                this.themeMode,
                this.onThemeMode,
                this.resumeCount,
                this.onRequestPermission,
                this.partialMediaAccess,
                this.onFixPermissions,
                this.fromStore,
                this.onOpenAppSettings,
                this.keepRunningDismissed,
                this.keepRunningMessage,
                this.onNotNow,
                this.onOpenSetting,
                this.versionName,
                this.updater,
                this.onCheck,
                this.onStop,
                (ComposerImpl) composer,
                changed,
                changed2);
        return kotlin.Unit.INSTANCE;
    }
}
