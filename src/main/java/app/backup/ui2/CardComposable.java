package app.backup.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Calls TransferUiUtils.TransferProgressContent with the stored arguments. */
public final class CardComposable implements Function2 {
    public final app.backup.state.OverallProgress progress;
    public final SnapshotStateList stages;
    public final boolean reconnecting;
    public final String deviceName;
    public final Function0 onCancel;
    public final int changedFlags;

    /**
     * Arguments are stored and later passed in the same order to TransferProgressContent. progress
     * holds the OverallProgress and stages the SnapshotStateList.
     */
    public CardComposable(app.backup.state.OverallProgress progress,
                      SnapshotStateList stages, boolean reconnecting, String deviceName,
                      Function0 onCancel, int changedFlags) {
        this.progress = progress;
        this.stages = stages;
        this.reconnecting = reconnecting;
        this.deviceName = deviceName;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer)changedObj).intValue();
        // Bit 0 of the stored flags is set before updateChangedFlags. changedObj is unboxed but unused, so a null
        // or non-Integer throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        app.backup.ui.TransferUiUtils.TransferProgressContent(progress, stages, reconnecting, deviceName, onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
