package co.quatero.droidvault;

/**
 * The worker that runs a scheduled backup. ConversationReader names it; its pass (client,
 * session, ledger, next run) comes with the scheduled-backups work.
 */
public final class ScheduledBackupWorker {
}
