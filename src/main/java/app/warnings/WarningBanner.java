package app.warnings;

import G.A2_2;
import G.x0_2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.AlertDialogKt;

import app.backup.ui2.BackupScreenLambda;

/**
 * show: the History tab (tab 2), the backups run so far. showWithAction: the dialog asking for the
 * permission to install updates, while the updater waits for it.
 */
public final class WarningBanner {
    private WarningBanner() {
    }

    /** The History tab. For now only its empty state; onGoToBackup selects the Backup tab. */
    public static final void show(l2.a_2 onGoToBackup, J.p_2 composer, int changed) {
        composer.Q(1129353407);
        ColumnKt.Column(null, R.f_2.b(-703374405, (l2.f_2) (scope, c, ch) -> {
            J.p_2 columnComposer = (J.p_2) c;
            A2_2.b("No backup has finished yet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, columnComposer, 0, 0, 131070);
            x0_2.g(onGoToBackup, null, false, null, null, null, null, null, null, R.f_2.b(-1563283213, (l2.f_2) (s, tc, tch) -> {
                A2_2.b("Go to Backup", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.p_2) tc, 0, 0, 131070);
                return W1.n_2.a;
            }, columnComposer), columnComposer, 0, 508);
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    /** onOpenSetting opens the system setting; onDismiss is "Not now". */
    public static final void showWithAction(boolean isSamsung, l2.a_2 onOpenSetting, l2.a_2 onDismiss, J.p_2 composer, int changed) {
        composer.Q(-1517640155);
        AlertDialogKt.AlertDialog(onDismiss,
                R.f_2.b(-1105311286, (l2.e_2) (c, ch) -> {
                    x0_2.b(onOpenSetting, null, false, null, null, null, null, null, null, BackupScreenLambda.OPEN_SETTING_LABEL, (J.p_2) c, 0, 508);
                    return W1.n_2.a;
                }, composer), null,
                R.f_2.b(1484396010, (l2.e_2) (c, ch) -> {
                    x0_2.g(onDismiss, null, false, null, null, null, null, null, null, BackupScreenLambda.NOT_NOW_LABEL, (J.p_2) c, 0, 508);
                    return W1.n_2.a;
                }, composer),
                R.f_2.b(-220307914, (l2.e_2) (c, ch) -> {
                    A2_2.b("Allow DroidVault to install updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.p_2) c, 0, 0, 131070);
                    return W1.n_2.a;
                }, composer),
                null, composer, 0);
        composer.p(false);
    }
}
