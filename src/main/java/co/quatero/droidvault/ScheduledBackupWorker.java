package co.quatero.droidvault;

/**
 * The worker that runs a scheduled backup. ConversationReader names it; its pass (client,
 * session, ledger, next run) comes with the scheduled-backups work.
 */
public final class ScheduledBackupWorker {
    /** The application context (Worker.getApplicationContext()). */
    public android.content.Context a_3;
    /** The running pass; BackupClientListener stops it when the link drops. */
    public sync.transfer.TransferSession pass;
}
