package co.quatero.droidvault;

import android.content.Context;

import androidx.work.Worker;

/**
 * The worker that runs a scheduled backup. ConversationReader names it; its pass (client,
 * session, ledger, next run) comes with the scheduled-backups work.
 */
public final class ScheduledBackupWorker extends Worker {
    public ScheduledBackupWorker(Context context) {
        super(context);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
