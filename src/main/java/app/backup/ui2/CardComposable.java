package app.backup.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Calls TransferUiUtils.TransferProgressContent with the stored arguments. */
public final class CardComposable implements Function2 {
    public final app.backup.state.OverallProgress content;
    public final SnapshotStateList style;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Arguments are stored and later passed in the same order to TransferProgressContent. content
     * holds the OverallProgress and style the FileList.
     */
    public CardComposable(app.backup.state.OverallProgress overallProgress,
                      SnapshotStateList fileList, boolean z, String str,
                      Function0 actionCallback, int i) {
        this.content = overallProgress;
        this.style = fileList;
        this.enabled = z;
        this.label = str;
        this.onClick = actionCallback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer)o2).intValue();
        // Bit 0 of the stored flags is set before nextFlags. o2 is unboxed but unused, so a null
        // or non-Integer throws.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        app.backup.ui.TransferUiUtils.TransferProgressContent(content, style, enabled, label, onClick, composer, i);
        return Unit.INSTANCE;
    }
}
