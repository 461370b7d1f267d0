/*
 * Small composables for the backup and settings screens. They wrap a backup record in the shared
 * section card, hand a label and value to ThemeTokens.label, and turn the updater's state into one
 * line of text. Each function that opens a replaceable group closes it on every path, so the
 * composer's groups stay balanced whether or not anything is drawn.
 */
package app.backup.pairing.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import app.backup.ui.TransferUiUtils;
import app.backup.ui2.BackupItemContent;
import app.data.BackupRecord;
import app.download.AvailableUpdate;
import app.download.CheckingState;
import app.download.DownloadProgress;
import app.download.FailedUpdate;
import app.download.InstalledState;
import app.download.InstallingState;
import app.download.SdkUnsupportedState;
import app.download.UnpairedState;
import app.download.UpToDate;
import app.download.UpdateState;


import sync.transfer.ThemeTokens;

/** Cards of the backup and settings screens. */
public final class WarningBanner {
    private WarningBanner() {
    }

    /** One finished backup as its record card (BackupItemContent's card kind). */
    public static final void showBackupRecord(BackupRecord record, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startReplaceableGroup(-1415498135);
        // The record card's body goes through TransferUiUtils.ContentBox, so it gets the same Card
        // and Column as the other section cards.
        TransferUiUtils.ContentBox(null, ComposableLambdaKt.rememberComposableLambda(-2084236475, new BackupItemContent(record, 1), composer), composer, 48, 1);
        composer.end(false);
    }

    /** One line of the Settings tab's updates card: a label and its value beside it (ThemeTokens.label draws it). */
    public static final void labeledValue(String label, String value, Composer uiComposer, int changed) {
        ThemeTokens.label(label, value, uiComposer, changed);
    }

    /** The updater's state in words, under the updates card's version lines (nothing while idle). */
    public static final void showPairingStatus(UpdateState status, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startReplaceableGroup(1204330627);
        // text stays null for any state not tested below, so nothing is drawn for it.
        String text = null;
        if (status instanceof CheckingState) {
            text = "Checking for updates\u2026";
        } else if (status instanceof UpToDate) {
            text = "DroidVault is up to date.";
        } else if (status instanceof AvailableUpdate) {
            text = "Update available: DroidVault " + ((AvailableUpdate) status).info.versionName;
        } else if (status instanceof DownloadProgress) {
            // pct is inserted as it is, so a state at 42 reads "Downloading the update: 42%".
            text = "Downloading the update: " + ((DownloadProgress) status).pct + "%";
        } else if (status instanceof InstallingState) {
            text = "Installing the update\u2026";
        } else if (status instanceof InstalledState) {
            text = "The update is being installed. DroidVault restarts when it is done.";
        } else if (status instanceof UnpairedState) {
            text = "Allow DroidVault to install updates to go on.";
        } else if (status instanceof SdkUnsupportedState) {
            // minSdk is the API level the update requires, shown in the text.
            text = "The latest update needs a newer version of Android (API " + ((SdkUnsupportedState) status).minSdk + ").";
        } else if (status instanceof FailedUpdate) {
            // This is the failure's own text; when it is null, nothing is drawn.
            text = ((FailedUpdate) status).userText;
        }
        // Text is drawn only when some branch produced one; the group opened above is closed
        // either way.
        if (text != null) {
            TextKt.Text(text, null, ThemeTokens.titleColor(composer), ThemeTokens.fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        }
        composer.end(false);
    }
}
