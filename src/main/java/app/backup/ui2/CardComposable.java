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
    public final SnapshotStateList files;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Arguments are stored and later passed in the same order to TransferProgressContent. progress
     * holds the OverallProgress and files the SnapshotStateList.
     */
    public CardComposable(app.backup.state.OverallProgress progress,
                      SnapshotStateList files, boolean enabled, String label,
                      Function0 onClick, int changedFlags) {
        this.progress = progress;
        this.files = files;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer)changedObj).intValue();
        // Bit 0 of the stored flags is set before updateChangedFlags. changedObj is unboxed but unused, so a null
        // or non-Integer throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        app.backup.ui.TransferUiUtils.TransferProgressContent(progress, files, enabled, label, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
