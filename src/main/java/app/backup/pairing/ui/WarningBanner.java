package app.backup.pairing.ui;

import app.backup.ui.TransferUiUtils;
import app.backup.ui2.BackupItemContent;
import app.data.BackupRecord;

/** Cards of the backup and settings screens. */
public final class WarningBanner {
    private WarningBanner() {
    }

    /** One finished backup as its record card (BackupItemContent's card kind). */
    public static final void showBackupRecord(BackupRecord record, runtime.UiComposer uiComposer, int changed) {
        J.p_2 composer = (J.p_2) uiComposer;
        composer.Q(-1415498135);
        TransferUiUtils.ContentBox(null, R.f_2.b(-2084236475, new BackupItemContent(record, 1), composer), composer, 48, 1);
        composer.p(false);
    }
}
