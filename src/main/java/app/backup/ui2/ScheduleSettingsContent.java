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
public final class ScheduleSettingsContent implements l2.e_2 {
    public final StoredPairing config;
    public final kotlin.jvm.functions.Function0 onSave;

    public final BackupInfoState schedule;
    public final kotlin.jvm.functions.Function1 onChange;

    public final int flags;
    public final kotlin.jvm.functions.Function1 onTimeChange;
    public final boolean enabledFlag;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean showDialog;

    public final kotlin.jvm.functions.Function0 onCancel;
    public final boolean wifiOnly;
    public final String title;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final String subtitle;
    public final UpdateController target;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onStop;
    public final int changedFlags;
    public final int changedFlags2;

    public ScheduleSettingsContent(
            StoredPairing config,
            kotlin.jvm.functions.Function0 onSave,
            BackupInfoState schedule,
            kotlin.jvm.functions.Function1 onChange,
            int flags,
            kotlin.jvm.functions.Function1 onTimeChange,
            boolean enabledFlag,
            kotlin.jvm.functions.Function0 onDismiss,
            boolean showDialog,
            kotlin.jvm.functions.Function0 onCancel,
            boolean wifiOnly,
            String title,
            kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function0 onRetry,
            String subtitle,
            UpdateController target,
            kotlin.jvm.functions.Function0 onStart,
            kotlin.jvm.functions.Function0 onStop,
            int changedFlags,
            int changedFlags2) {
        this.config = config;
        this.onSave = onSave;
        this.schedule = schedule;
        this.onChange = onChange;
        this.flags = flags;
        this.onTimeChange = onTimeChange;
        this.enabledFlag = enabledFlag;
        this.onDismiss = onDismiss;
        this.showDialog = showDialog;
        this.onCancel = onCancel;
        this.wifiOnly = wifiOnly;
        this.title = title;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.subtitle = subtitle;
        this.target = target;
        this.onStart = onStart;
        this.onStop = onStop;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second flag word is passed without bit 0 forced on.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        ThemeTokens.ScheduleSettingsScreen(
                this.config,
                this.onSave,
                this.schedule,
                this.onChange,
                this.flags,
                this.onTimeChange,
                this.enabledFlag,
                this.onDismiss,
                this.showDialog,
                this.onCancel,
                this.wifiOnly,
                this.title,
                this.onOpen,
                this.onRetry,
                this.subtitle,
                this.target,
                this.onStart,
                this.onStop,
                (ComposerImpl) composer,
                changed,
                changed2);
        return kotlin.Unit.INSTANCE;
    }
}
