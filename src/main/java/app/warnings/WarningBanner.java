package app.warnings;


import java.util.List;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.backup.ui2.BackupScreenKt;
import app.backup.ui2.BackupScreenLambda;
import app.data.BackupLibrary;

/**
 * show: the History tab (tab 2), the backups run so far. showWithAction: the dialog asking for the
 * permission to install updates, while the updater waits for it.
 */
public final class WarningBanner {
    /** The history's empty-state icon (Outlined.History), built on first use. */
    public static ImageVector historyIcon;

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
        boolean stateChanged = composer.f(app.backup.state.TransferState.state.getValue());
        Object history = composer.G();
        if (stateChanged || history == J.l_2.a) {
            history = new BackupLibrary(context).loadHistory();
            composer.Z(history);
        }
        if (((List) history).isEmpty()) {
            if (historyIcon == null) {
                historyIcon = new ImageVector.Builder("Outlined.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
            }
            BackupScreenKt.EmptyState(historyIcon, "No backups yet",
                    "Each backup you run shows up here, with when it ran, where it went and what it sent.", onGoToBackup, composer, 0);
        } else {
            LazyDslKt.LazyColumn(null, new app.data.DispatchLambda(1, history), composer, 0);
        }
        composer.p(false);
    }

    /** onOpenSetting opens the system setting; onDismiss is "Not now". */
    public static final void showWithAction(boolean isSamsung, l2.a_2 onOpenSetting, l2.a_2 onDismiss, J.p_2 composer, int changed) {
        composer.Q(-1517640155);
        AlertDialogKt.AlertDialog(onDismiss,
                R.f_2.b(-1105311286, (l2.e_2) (c, ch) -> {
                    ButtonKt.Button(onOpenSetting, null, false, null, null, null, null, null, null, BackupScreenLambda.OPEN_SETTING_LABEL, (J.p_2) c, 0, 508);
                    return W1.n_2.a;
                }, composer), null,
                R.f_2.b(1484396010, (l2.e_2) (c, ch) -> {
                    ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, BackupScreenLambda.NOT_NOW_LABEL, (J.p_2) c, 0, 508);
                    return W1.n_2.a;
                }, composer),
                R.f_2.b(-220307914, (l2.e_2) (c, ch) -> {
                    TextKt.Text("Allow DroidVault to install updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.p_2) c, 0, 0, 131070);
                    return W1.n_2.a;
                }, composer),
                null, composer, 0);
        composer.p(false);
    }
}
