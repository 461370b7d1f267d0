/*
 * Runnable that, depending on kind, either reports the end of a successful TransferService run or
 * passes an int to an IntConsumer. The report reads the last OverallProgress from TransferState
 * and picks one of four completion outcomes from its SessionStats, always finishing with status
 * complete.
 */
package app.backup.state;

import app.backup.ui.TransferUiUtils;

import co.quatero.droidvault.TransferService;

import java.util.Locale;
import java.util.function.IntConsumer;

public final class ServiceProgressTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int id;

    /**
     * The arguments arrive as id, kind, target.
     */
    public ServiceProgressTask(int id, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> reportFinished();
            default -> acceptId();
        }
    }

    // Kind 0: reports the finished backup, unless the service already finished or started a newer run.
    private final void reportFinished() {
        TransferService service = (TransferService) this.target;
        if (service.finished) return;

        // A report queued for an older generation is ignored.
        if (this.id != service.generation) return;

        OverallProgress overall = (OverallProgress) TransferState.overallProgress.getValue();

        // stats stays null when no progress was ever published; that case skips both stats checks
        // and reports a plain Backup complete.
        SessionStats stats = null;
        if (overall != null) {
            stats = overall.stats;
        }

        // Nothing was sent in this run.
        boolean nothingSent = stats != null && stats.runItems == 0L && stats.runBytes == 0L;

        if (nothingSent) {
            String summary = TransferUiUtils.describeStats(stats);
            long failedItems = stats.failedItems;
            // Example: runItems 0, runBytes 0 and failedItems 3 give the problems message with a
            // count of 3, while failedItems 0 gives Everything up to date.
            if (failedItems > 0L) {
                String detail = summary + " \u2014 " + TransferUiUtils.formatCount(failedItems) + " item(s) could not be read.";
                service.finish(
                        "complete",
                        "Backup finished \u2014 some items could not be read",
                        "Backup finished with problems",
                        detail,
                        false
                );
            } else {
                String detail = summary + " \u2014 nothing new.";
                service.finish(
                        "complete",
                        "Everything up to date",
                        "Everything up to date",
                        detail,
                        false
                );
            }
        } else {
            if (stats != null) {
                long failedItems = stats.failedItems;
                if (failedItems > 0L) {
                    // The count is formatted with grouping separators in the default locale, so
                    // 1234 becomes 1,234 in an English locale; the nothing-sent branch uses
                    // TransferUiUtils.formatCount instead.
                    String count = String.format(Locale.getDefault(), "%,d", failedItems);
                    String detail = "Your data was sent to your PC \u2014 " + count + " item(s) could not be read.";
                    service.finish(
                            "complete",
                            "Backup finished \u2014 some items could not be read",
                            "Backup finished with problems",
                            detail,
                            false
                    );
                    // The return stops the plain completion below from being sent as well.
                    return;
                }
            }

            service.finish(
                    "complete",
                    "Backup complete! Your data was sent to your PC.",
                    "Backup complete",
                    "Your data was sent to your PC.",
                    false
            );
        }
    }

    // Any other kind: hands the id to the consumer.
    private final void acceptId() {
        IntConsumer consumer = (IntConsumer) this.target;
        consumer.accept(this.id);
    }
}
