/*
 * Runs backups through TransferService against a local PC program, using the sample phone data and
 * a granted READ_SMS permission. Each test builds the service from a start intent carrying host,
 * port, token, fingerprint and a confirmed flag. It then turns the main looper by hand while the
 * service's threads work, recording each distinct TransferState value. Results are read from that
 * list of states, the final message, the files the PC program wrote under its folder, and the
 * newest BackupLibrary record. A relay socket placed in front of the PC can cut the first
 * connection to force a reconnect.
 */
package co.quatero.droidvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.backup.state.TransferState;
import app.data.BackupLibrary;
import app.data.BackupRecord;
import app.data.PrefsStore;
import app.data.StoredPairing;
import hosts.pc.PcProgram;
import hosts.phone.PhoneData;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Backups run by TransferService against the PC program's stand-in on 127.0.0.1, from the phone stand-in's sample data. */
@RunWith(RobolectricTestRunner.class)
public class TransferServiceTest {
    private static final String HOST = "127.0.0.1";
    /**
     * The final message of a run that sent data. A run with nothing new ends with a different
     * message.
     */
    private static final String COMPLETE = "Backup complete! Your data was sent to your PC.";
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Relay server sockets opened by tests. Closing them in tearDown makes their accept loops end
     * with an IOException.
     */
    private final List<Closeable> open = new ArrayList<>();
    /**
     * Consecutive distinct states in order, never idle. It is written both from log output and
     * from the test thread, which is why sample() is synchronized.
     */
    private final List<String> states = new ArrayList<>();
    private PcProgram pc;
    private Path pcDir;

    @Before
    public void setUp() throws Exception {
        PhoneData.install(app);
        // READ_SMS is granted so that messages are read and counted in the backup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        TransferState.state.setValue("idle");
        // Each log line (and each turn of the main looper) samples the state, so a state that a task
        // sets and replaces at once is seen too.
        ShadowLog.stream = new PrintStream(new OutputStream() {
            @Override public void write(int b) {
                // Only newline bytes matter: each finished log line triggers one sample, and the
                // text itself is dropped.
                if (b == '\n') sample();
            }
        }, true);
        pcDir = folder.newFolder("pc").toPath();
        pc = new PcProgram(HOST, 0, pcDir);
        pc.start();
    }

    @After
    public void tearDown() throws IOException {
        // ShadowLog.stream is static, so it is cleared to stop later log lines from sampling into
        // this test's list.
        ShadowLog.stream = null;
        pc.stop();
        for (Closeable c : open) c.close();
    }

    private synchronized void sample() {
        String state = (String) TransferState.state.getValue();
        if ("idle".equals(state)) return; // the state before a run, not one of its steps
        // A state is added only when it differs from the last one recorded. For example,
        // connecting, connecting, connected is stored as connecting, connected.
        if (states.isEmpty() || !states.get(states.size() - 1).equals(state)) states.add(state);
    }

    private Intent start(int port, String token, String fingerprint, boolean confirmed) {
        // The extras' keys must match the ones TransferService reads from its start intent.
        return new Intent(app, TransferService.class).setAction(TransferService.ACTION_START_BACKUP)
                .putExtra("host", HOST).putExtra("port", port).putExtra("token", token)
                .putExtra("fp", fingerprint).putExtra("confirmed", confirmed);
    }

    private TransferService startService(Intent intent) {
        // Runs onCreate and onStartCommand with start id 1 on the test thread. The transfer itself
        // then goes on in the service's own threads.
        return Robolectric.buildService(TransferService.class, intent).create().startCommand(0, 1).get();
    }

    /** Turns the main looper (and its clock) while the service's threads work, until the state is {@code until}. */
    private void runUntil(TransferService service, String until) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        // With until null the loop waits for the service's finished flag; otherwise it waits for
        // that state. The 60 s deadline fails the test with the states seen so far.
        while (until == null ? !service.finished : !until.equals(TransferState.state.getValue())) {
            assertTrue("stuck in " + states, System.currentTimeMillis() < deadline);
            Thread.sleep(5);
            // one task at a time, so that the state each task leaves is sampled
            if (shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            else shadowOf(Looper.getMainLooper()).runOneTask();
            sample();
        }
    }

    private TransferService backUp(Intent intent) throws InterruptedException {
        TransferService service = startService(intent);
        runUntil(service, null);
        return service;
    }

    private BackupRecord lastRun() {
        return new BackupLibrary(app).loadHistory().get(0);
    }

    private TreeSet<String> stored(String folderName) throws IOException {
        try (Stream<Path> s = Files.list(pcDir.resolve(folderName))) {
            // Drops a leading digits-and-dash prefix and a trailing .json, so
            // "7-MessageBatch.json" becomes MessageBatch. The TreeSet removes repeats and sorts
            // the names.
            return s.map(p -> p.getFileName().toString().replaceAll("^\\d+-|\\.json$", "")).collect(Collectors.toCollection(TreeSet::new));
        }
    }

    private long storedBatches() throws IOException {
        try (Stream<Path> s = Files.list(pcDir.resolve("batches"))) {
            return s.count();
        }
    }

    @Test
    public void firstBackupSendsEverythingAndTheSecondNothingNew() throws Exception {
        backUp(start(pc.port(), pc.token(), pc.fingerprint(), true));
        // Exactly these four states, in this order, with no reconnecting or error in between.
        assertEquals(Arrays.asList("connecting", "connected", "transferring", "complete"), states);
        assertEquals(COMPLETE, TransferState.message.getValue());
        assertEquals(new TreeSet<>(Arrays.asList("CalendarEventList", "CallLogList", "ContactList", "ConversationList", "MediaList", "MessageBatch")),
                stored("batches"));
        assertEquals(new TreeSet<>(Arrays.asList("item1-IMG_0001.jpg", "item2-IMG_0002.jpg", "item3-VID_0001.mp4", "part3-IMG_2041.jpg")),
                stored("files"));
        // The video is stored whole, at 65,536 bytes.
        assertEquals(65536, Files.size(pcDir.resolve("files/item3-VID_0001.mp4")));
        BackupRecord first = lastRun();
        assertEquals("Complete", first.status);
        assertEquals("DroidVault PC stand-in", first.pcName);
        // 10 messages, 1 attachment, 3 contacts, 3 calls, 2 events, 3 photos and videos
        assertEquals(22, first.items);
        // the confirmed pairing was saved once authenticated, with the PC's name
        StoredPairing saved = new PrefsStore(app).readPairing();
        assertEquals(pc.fingerprint(), saved.fingerprint);
        assertEquals("DroidVault PC stand-in", saved.pcName);

        // The second run sends nothing: no new batch file and 0 items, yet it still adds a history
        // row, making 2.
        long batches = storedBatches();
        backUp(start(pc.port(), pc.token(), pc.fingerprint(), false));
        assertEquals("Everything up to date", TransferState.message.getValue());
        assertEquals(batches, storedBatches());
        assertEquals(0, lastRun().items);
        assertEquals(2, new BackupLibrary(app).loadHistory().size());
    }

    @Test
    public void stopMidwayEndsInterrupted() throws Exception {
        TransferService service = startService(start(pc.port(), pc.token(), pc.fingerprint(), false));
        runUntil(service, "transferring");
        // Once transferring, a stop intent reaches the same service as start id 2. The run then
        // ends disconnected and is recorded as Interrupted.
        service.onStartCommand(new Intent(app, TransferService.class).setAction(TransferService.ACTION_STOP_BACKUP), 0, 2);
        runUntil(service, null);
        assertEquals("disconnected", TransferState.state.getValue());
        assertEquals("Interrupted", lastRun().status);
    }

    @Test
    public void linkClosedMidwayIsRetried() throws Exception {
        // the first connection is cut once the phone has sent 40 KB (while sending photos)
        backUp(start(relay(pc.port(), 40_000), pc.token(), pc.fingerprint(), false));
        // The cut shows up as a reconnecting state, yet the run still completes with all 4 files.
        assertTrue(states.toString(), states.contains("reconnecting"));
        assertEquals(COMPLETE, TransferState.message.getValue());
        assertEquals(4, stored("files").size());
    }

    @Test
    public void failuresEndWithTheReasonGiven() throws Exception {
        // This second PC program is never started. Only its fingerprint is used, a key the running
        // PC does not have.
        String otherKey = new PcProgram(HOST, 0, folder.newFolder("other").toPath()).fingerprint();
        backUp(start(pc.port(), pc.token(), otherKey, false));
        assertEquals("error", TransferState.state.getValue());
        assertTrue((String) TransferState.message.getValue(),
                ((String) TransferState.message.getValue()).startsWith("The PC at 127.0.0.1 didn't show the security key this phone paired with."));

        // A well-formed 32-character token that this PC did not issue makes the login fail, and
        // the run is recorded as Failed.
        backUp(start(pc.port(), "0123456789abcdef0123456789abcdef", pc.fingerprint(), false));
        assertEquals("This phone's pairing code is not this PC's. Pair again.", TransferState.message.getValue());
        assertEquals("Failed", lastRun().status);
    }

    /** A TCP relay to {@code port} that cuts its first connection after the phone has sent {@code cutAfter} bytes. */
    private int relay(int port, long cutAfter) throws IOException {
        // Binds a free port on the test host with a backlog of 5. That port is handed to the phone
        // in place of the PC's.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName(HOST));
        open.add(server);
        Thread accept = new Thread(() -> {
            try {
                // The first accepted connection gets cutAfter as its limit, and every later one
                // gets Long.MAX_VALUE, so only the first is cut.
                for (long limit = cutAfter; ; limit = Long.MAX_VALUE) {
                    Socket phone = server.accept();
                    Socket toPc = new Socket(HOST, port);
                    // The PC-to-phone direction is never limited, so only bytes the phone sends
                    // count toward the cut.
                    pipe(toPc, phone, Long.MAX_VALUE);
                    pipe(phone, toPc, limit);
                }
            } catch (IOException ignored) {
                // closed
            }
        });
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    /**
     * Copies on a daemon thread until limit bytes have passed or the input ends, then closes both
     * sockets, which also ends the opposite pipe with an IOException. The limit is checked between
     * reads, so up to 8,191 extra bytes get through. With 40,000 and full 8 KB reads, the cut
     * comes at 40,960.
     */
    private static void pipe(Socket from, Socket to, long limit) {
        Thread t = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try {
                InputStream in = from.getInputStream();
                OutputStream out = to.getOutputStream();
                long total = 0;
                for (int n; total < limit && (n = in.read(buffer)) >= 0; total += n) out.write(buffer, 0, n);
            } catch (IOException ignored) {
                // the other direction closed
            }
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
                // already closed
            }
        });
        t.setDaemon(true);
        t.start();
    }
}
