package app.warnings;

import java.util.List;

import androidx.compose.foundation.lazy.LazyDslKt;

import app.backup.ui2.BackupScreenKt;
import app.data.BackupLibrary;

/** show: the History tab (tab 2), the backups run so far. */
public final class WarningBanner {
    /** The history's empty-state icon (Outlined.History), built on first use. */
    public static vector.ImageVector historyIcon;

    private WarningBanner() {
    }

    /**
     * The History tab: the backups run so far, newest first, each as its record card; before the
     * first one an empty state whose "Go to Backup" is onGoToBackup. Read again whenever the
     * transfer state changes, as the library is.
     */
    public static final void show(l2.a_2 onGoToBackup, J.p_2 composer, int changed) {
        composer.Q(1129353407);
        android.content.Context context = (android.content.Context) composer.k(platform.PlatformLocals.localContext);
        boolean stateChanged = composer.f(app.backup.state.TransferState.flow.getValue());
        Object history = composer.G();
        if (stateChanged || history == J.l_2.a) {
            history = new BackupLibrary(context).loadHistory();
            composer.Z(history);
        }
        if (((List) history).isEmpty()) {
            if (historyIcon == null) {
                historyIcon = new vector.ImageVectorBuilder("Outlined.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
            }
            BackupScreenKt.EmptyState(historyIcon, "No backups yet",
                    "Each backup you run shows up here, with when it ran, where it went and what it sent.", onGoToBackup, composer, 0);
        } else {
            LazyDslKt.LazyColumn(null, new app.data.DispatchLambda(1, history), composer, 0);
        }
        composer.p(false);
    }
}
