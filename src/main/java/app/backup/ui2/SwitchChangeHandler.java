/*
 * A one-argument callback with two behaviours picked by variant. Variant 0 takes a Boolean from a
 * switch, saves it through ScheduleStore, calls BackupScheduler.apply, bumps a counter and calls a
 * Function0. Any other variant takes a Long received amount and publishes download progress as a
 * whole percent.
 */
package app.backup.ui2;

import androidx.compose.runtime.MutableIntState;
import android.content.Context;

import app.data.ScheduleStore;
import app.download.DownloadRequest;
import app.download.DownloadProgress;
import app.download.UpdateManager;
import app.work.BackupScheduler;

public final class SwitchChangeHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Roles depend on variant: for 0 these hold a Context, a Function0 and a MutableIntState;
     * otherwise a DownloadRequest, the object whose d field is compared and written below, and an
     * UpdateManager.
     */
    public final Object context;
    public final Object state;
    public final Object prefs;

    public SwitchChangeHandler(Object context, Object state, Object prefs, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
        this.prefs = prefs;
    }

    public final int variant;

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                boolean enabled = ((Boolean) value).booleanValue();
                Context appContext = (Context) this.context;
                // The setting is saved first, then BackupScheduler.apply runs, then the counter is
                // bumped and the callback called, in that order.
                new ScheduleStore(appContext).setEnabled(enabled);
                BackupScheduler.apply(appContext);
                MutableIntState version = (MutableIntState) this.prefs;
                // Increments the integer held in the third constructor argument.
                // ScheduleSectionContent passes version here.
                version.setIntValue(version.getIntValue() + 1);
                ((kotlin.jvm.functions.Function0) this.state).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                long received = ((Long) value).longValue();
                // Computes 100 * received / size, truncated, then clamps it to 0..100. Example:
                // 512 of 2048 gives 25; 3000 of 2048 gives 146, clamped to 100.
                int percent = kotlin.ranges.RangesKt.coerceIn((int) ((100 * received) / ((DownloadRequest) this.context).size), 0, 100);
                m2.s_2 intRef = (m2.s_2) this.state;
                // Publishes only when the whole percent changes, so many small updates within one
                // percent set the flow once.
                if (percent != intRef.d) {
                    intRef.d = percent;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = ((UpdateManager) this.prefs).stateLive;
                    DownloadProgress progress = new DownloadProgress(percent);
                    stateFlow.getClass();
                    stateFlow.setValue(progress);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
