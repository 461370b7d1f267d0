package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of three composables, picked by kind, with the stored target.
 */
public final class DispatchComposable implements Function2 {
    /**
     * kind picks the call: 0 casts target to StageUi, 1 to BackupRecord, and any other value to
     * UpdateState. A target of the wrong type throws ClassCastException only when invoke runs.
     */
    public final int kind;
    public final int changedFlags;
    public final Object target;

    /**
     * Flags come first and kind second, unlike the field order.
     */
    public DispatchComposable(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        // Unlike the other dispatchers here, changedObj is never read.
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.backup.ui.TransferUiUtils.SummaryRow((app.backup.state.StageUi) target, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.backup.pairing.ui.WarningBanner.showBackupRecord((app.data.BackupRecord) target, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                app.backup.pairing.ui.WarningBanner.showPairingStatus((app.download.UpdateState) target, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
