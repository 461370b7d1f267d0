/*
 * show loads the backup history from BackupLibrary and caches it in the composition until the
 * transfer state changes. It then draws either an empty state or a lazy column of records.
 * showWithAction draws an alert dialog with an open-setting button, a not-now button and a title.
 * The static historyIcon is built once and shared by every call.
 */
package app.warnings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ComposerImpl;
import java.util.List;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.AlertDialogKt;
import app.backup.ui2.BackupScreenKt;
import app.backup.ui2.BackupScreenLambda;
import app.data.BackupLibrary;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.vector.ImageVector;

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
    public static final void show(kotlin.jvm.functions.Function0 onGoToBackup, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(1129353407);
        // The Android context comes from the composition's LocalContext and is needed to open the
        // library.
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // changed stores the current transfer state in the composition and returns true when it
        // differs from the value stored last time, which forces the history to be read again.
        boolean stateChanged = composer.changed(app.backup.state.TransferState.state.getValue());
        Object history = composer.rememberedValue();
        // Composer.Empty marks the first composition, when nothing is remembered yet; in every
        // other case the cached list is reused and the library is not read.
        if (stateChanged || history == Composer.Empty) {
            // loadHistory runs synchronously inside composition, once for each reload.
            history = new BackupLibrary(context).loadHistory();
            composer.updateRememberedValue(history);
        }
        // The remembered slot only ever holds the result of loadHistory, which is why it is cast
        // to a List.
        if (((List) history).isEmpty()) {
            // The icon is built on first need and kept in the static field, so later calls and
            // recompositions reuse it.
            if (historyIcon == null) {
                historyIcon = new ImageVector.Builder("Outlined.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
            }
            BackupScreenKt.EmptyState(historyIcon, "No backups yet",
                    "Each backup you run shows up here, with when it ran, where it went and what it sent.", onGoToBackup, composer, 0);
        } else {
            // DispatchLambda kind 1 receives the whole history list and supplies the column's
            // items.
            LazyDslKt.LazyColumn(null, new app.data.DispatchLambda(1, history), composer, 0);
        }
        composer.end(false);
    }

    /** onOpenSetting opens the system setting; onDismiss is "Not now". */
    public static final void showWithAction(boolean isSamsung, kotlin.jvm.functions.Function0 onOpenSetting, kotlin.jvm.functions.Function0 onDismiss, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-1517640155);
        // onDismiss serves both for dismissing the dialog and for the Not now button, so both
        // paths behave the same.
        AlertDialogKt.AlertDialog(onDismiss,
                ComposableLambdaKt.rememberComposableLambda(-1105311286, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    // The confirm slot holds the open-setting button, and the caller's callback is
                    // wired to it unchanged.
                    ButtonKt.Button(onOpenSetting, null, false, null, null, null, null, null, null, BackupScreenLambda.OPEN_SETTING_LABEL, (ComposerImpl) c, 0, 508);
                    return kotlin.Unit.INSTANCE;
                }, composer), null,
                ComposableLambdaKt.rememberComposableLambda(1484396010, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, BackupScreenLambda.NOT_NOW_LABEL, (ComposerImpl) c, 0, 508);
                    return kotlin.Unit.INSTANCE;
                }, composer),
                ComposableLambdaKt.rememberComposableLambda(-220307914, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    TextKt.Text("Allow DroidVault to install updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) c, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, composer),
                null, composer, 0);
        composer.end(false);
    }
}
