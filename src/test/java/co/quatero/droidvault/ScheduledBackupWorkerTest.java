/*
 * Runs scheduled backups end to end against a local PC program and checks the rule that chains
 * passes into one history row. setUp installs sample phone data, resets the shared transfer state,
 * starts the PC program on a free port, stores a pairing with its port, token and fingerprint, and
 * enables a 3:00 schedule for every day. Tests then either let the scheduler's request come due by
 * advancing the main looper's clock, or call doWork directly, or call the static
 * ScheduledBackupWorker.decide with hand-built ledgers. The results are read from backup history,
 * posted notifications, the PC program's batches folder and the ledger in PrefsStore.
 */
package co.quatero.droidvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import androidx.work.OneTimeWorkRequest;
import app.backup.state.TransferState;
import app.data.BackupLibrary;
import app.data.BackupRecord;
import app.data.HistoryRow;
import app.data.LedgerState;
import app.data.PassContinuation;
import app.data.PassDecision;
import app.data.PassStats;
import app.data.PrefsStore;
import app.data.ScheduleStore;
import app.work.BackupScheduler;
import co.quatero.droidvault.network.PairingInfo;
import co.quatero.droidvault.network.PinSource;
import hosts.pc.PcProgram;
import hosts.phone.PhoneData;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scheduled runs through WorkManager's stand-in to the PC program's stand-in on 127.0.0.1, and the chain's ledger. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledBackupWorkerTest {
    private static final String HOST = "127.0.0.1";
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private PcProgram pc;

    @Before
    public void setUp() throws Exception {
        PhoneData.install(app);
        // TransferState is static and outlives a test, so it is reset here. The first test checks
        // that it ends at complete.
        TransferState.state.setValue("idle");
        // Port 0 lets the PC program bind any free port. pc.port() reads that port back for the
        // stored pairing.
        pc = new PcProgram(HOST, 0, folder.newFolder("pc").toPath());
        pc.start();
        new PrefsStore(app, 0).savePairingInfo(new PairingInfo(HOST, pc.port(), pc.token(), pc.fingerprint(), PinSource.STORED));
        // A run every day at 3:00 means the next run is always less than a day away.
        new ScheduleStore(app).prefs.edit().putBoolean("enabled", true).putInt("hour", 3).putInt("minute", 0)
                .putStringSet("daysOfWeek", Set.of("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")).commit();
    }

    @After
    public void tearDown() {
        pc.stop();
    }

    private OneTimeWorkRequest pending() {
        return androidx.work.WorkManager.getInstance(app).getPendingWork(BackupScheduler.WORK_NAME);
    }

    private List<BackupRecord> history() {
        return new BackupLibrary(app).loadHistory();
    }

    @Test
    public void aDueRunBacksUpToThePcRecordsItAsScheduledAndEnqueuesTheNext() throws Exception {
        BackupScheduler.apply(app);
        // apply enqueues a one-time request delayed until the next 3:00. Advancing the main
        // looper's clock by exactly that delay brings the request due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pending().initialDelayMs));
        // the run is on its way; the next one is enqueued when it has ended
        long deadline = System.currentTimeMillis() + 60_000;
        // While the fired run is still going there is no pending request. Polling every 20 ms
        // until one appears, with a 60 s deadline, turns a hung run into a failure instead of an
        // endless wait.
        while (pending() == null) {
            assertTrue("the scheduled run did not end", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
        // get(0) is the newest record, the only one here. scheduled=true marks a run started by
        // the worker.
        BackupRecord run = history().get(0);
        assertEquals("Complete", run.status);
        assertTrue(run.scheduled);
        assertEquals("DroidVault PC stand-in", run.pcName);
        assertEquals(22, run.items);
        try (var files = Files.list(folder.getRoot().toPath().resolve("pc/batches"))) {
            assertTrue(files.count() > 0);
        }
        assertEquals("complete", TransferState.state.getValue());
        // The ledger is inactive after a complete run, so no chain is left open.
        assertFalse(new PrefsStore(app, 1).readLedger().active);
    }

    @Test
    public void aRunWhosePcIsUnreachableReportsTheScheduledProblem() {
        pc.stop();
        // doWork runs on the test thread here, so history and notifications are in place when it
        // returns.
        new ScheduledBackupWorker(app).doWork();
        BackupRecord run = history().get(0);
        assertEquals("Failed", run.status);
        assertTrue(run.scheduled);
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification reports the failure, with the scheduled title and the
        // unreachable-PC text.
        assertEquals(1, shown.size());
        assertEquals("Scheduled backup", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Scheduled backup couldn't reach your PC \u2014 is DroidVault running on your PC?",
                shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // Even a failed run enqueues the next one, so one unreachable PC does not end the
        // schedule.
        assertNotNull(pending());
    }

    @Test
    public void aPassCutOffAfterLoginPausesTheChainUntilAPartEndsIt() {
        LedgerState none = LedgerState.INACTIVE;
        // decide takes the current ledger, the pass status, the pass's three counters, a time and
        // a pairing key. It returns the history row to write (or none), the ledger to store and
        // whether to continue. An Interrupted first pass opens a one-part ledger holding 5, 500
        // and 1,000, and writes no row yet.
        PassDecision cut = ScheduledBackupWorker.decide(none, "Interrupted", new PassStats(5, 500, 1_000), 100L, "pc-a");
        assertNull(cut.history);
        assertEquals(PassContinuation.CONTINUE, cut.continuation);
        assertEquals(new LedgerState(true, 100L, 1, 5, 500, 1_000, "pc-a"), cut.ledgerAfter);

        PassDecision done = ScheduledBackupWorker.decide(cut.ledgerAfter, "Complete", new PassStats(2, 20, 300), 900L, "pc-a");
        // The Complete pass adds its 2, 20 and 300 to the ledger's 5, 500 and 1,000. That gives
        // the row 7, 520 and 1,300, and the ledger is cleared.
        assertEquals(new HistoryRow("Complete", 7, 520, 1_300), done.history);
        assertEquals(LedgerState.INACTIVE, done.ledgerAfter);
        assertEquals(PassContinuation.DONE, done.continuation);

        // the last allowed part ends the chain as Interrupted; another pairing's ledger is not continued
        LedgerState last = new LedgerState(true, 100L, ScheduledBackupWorker.MAX_PARTS - 1, 5, 500, 1_000, "pc-a");
        // With MAX_PARTS - 1 parts already recorded, this pass is the last allowed. The row
        // carries only the ledger's totals, since the empty pass adds nothing.
        assertEquals(new HistoryRow("Interrupted", 5, 500, 1_000),
                ScheduledBackupWorker.decide(last, "Interrupted", new PassStats(0, 0, 0), 900L, "pc-a").history);
        // The pass for pc-b ignores pc-a's ledger, so its row holds only its own 0, 0 and 50.
        assertEquals(new HistoryRow("Failed", 0, 0, 50),
                ScheduledBackupWorker.decide(last, "Failed", new PassStats(0, 0, 50), 900L, "pc-b").history);
    }
}
