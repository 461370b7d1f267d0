/*
 * Runs DroidVaultClient under Robolectric against a PcProgram on the loopback, and against two
 * servers that fail on purpose, and checks the order and text of what the client reports. Events
 * turns each listener callback into one line on a blocking queue, so each assertion takes the next
 * report in the order the client made them. The first test walks one whole session: the pin check,
 * the token handshake, device info answered by a sync state, a ping and the acknowledged end of a
 * transfer. The second test runs each failure path in turn against the same PC. stopServers closes
 * whatever a test opened, even when that test fails partway.
 */
package co.quatero.droidvault.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.backup.state.OverallProgress;
import hosts.pc.PcProgram;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DroidVaultClient against the PC program's stand-in (and two failing servers) on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DroidVaultClientTest {
    private static final String HOST = "127.0.0.1";
    /**
     * Each test gets a new empty folder for PcProgram to store into, and JUnit deletes it
     * afterwards.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private PcProgram pc;
    /**
     * Only the second test opens this socket, so in the first test it stays null and stopServers
     * skips it.
     */
    private ServerSocket oldPc;

    /** What the client reports, one line per callback. */
    static final class Events implements DroidVaultClient.ClientListener {
        /**
         * The client may call the listener from threads other than the test thread, so reports go
         * into a thread-safe queue that the test thread reads.
         */
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();

        String next() throws InterruptedException {
            // poll gives null after 30 seconds, and the assertion turns that into a failure with a
            // message instead of a test that hangs.
            String event = queue.poll(30, TimeUnit.SECONDS);
            assertNotNull("no report from the client", event);
            return event;
        }

        @Override public void onConnected() { queue.add("connected"); }
        @Override public void onAuthenticated() { queue.add("authenticated"); }
        @Override public void onSyncStateReceived(String pcName) { queue.add("synced with " + pcName); }
        /**
         * Progress and link-speed callbacks are dropped, so they never add lines between the
         * reports the tests expect.
         */
        @Override public void onTransferProgress(String stage, int current, int total, boolean done, String stageName) {}
        @Override public void onOverallProgress(OverallProgress progress) {}
        @Override public void onDisconnected() { queue.add("disconnected"); }
        /**
         * A failure without a code shows up as "error null: ...", which is the form the
         * refused-port and missing-pin checks expect.
         */
        @Override public void onError(String message, String code) { queue.add("error " + code + ": " + message); }
        @Override public void onVersionMismatch(String message) { queue.add("version mismatch: " + message); }
        @Override public void onLinkSpeed(double bytesPerSecond) {}
    }

    private void startPc() throws Exception {
        // Port 0 lets PcProgram take any free port, and the tests read it back through pc.port().
        pc = new PcProgram(HOST, 0, folder.getRoot().toPath());
        pc.start();
    }

    private static DroidVaultClient connect(PairingInfo pairing, Events events) {
        DroidVaultClient client = new DroidVaultClient(pairing, events, null, null);
        client.connect();
        return client;
    }

    @After
    public void stopServers() throws IOException {
        // The null checks let cleanup run even when a test failed before it started a server.
        if (pc != null) pc.stop();
        if (oldPc != null) oldPc.close();
    }

    @Test
    public void sessionWithThePcIsPinnedAuthenticatedAndAcknowledged() throws Exception {
        startPc();
        Events events = new Events();
        // the typed code's 16 symbols pin the first 10 bytes of the key; the full fingerprint is learnt
        DroidVaultClient client = connect(new PairingInfo(HOST, pc.port(), pc.token(),
                pc.fingerprint().substring(0, 16), PinSource.TYPED), events);
        // "connected" comes before "authenticated", and by then the client already holds the full
        // 52-symbol fingerprint, although it was given only a 16-symbol prefix.
        assertEquals("connected", events.next());
        assertEquals(pc.fingerprint(), client.getVerifiedFingerprint());
        assertEquals("authenticated", events.next());
        assertTrue(client.isAuthenticated());

        client.sendDeviceInfo();
        // PcProgram answers DeviceInfo with a SyncState built from its folder, and that state
        // carries its pcName.
        SyncState state = client.awaitSyncState(7000);
        assertNotNull(state);
        assertEquals(pc.pcName(), state.getPcName());
        assertEquals("synced with " + pc.pcName(), events.next());
        // PcProgram echoes seq 7 back in a Pong, and only a non-null round-trip time is required
        // here.
        assertNotNull(client.pingRoundTripMs(7, "probe", 5000));
        client.sendTransferComplete();
        // PcProgram answers TransferComplete with an Ack.
        assertTrue(client.awaitTransferCompleteAck(10_000));
        client.disconnect();
    }

    @Test
    public void failedConnectionsGiveTheirTexts() throws Exception {
        startPc();
        String zeros = Fingerprint.INSTANCE.encode(new byte[32]);

        Events wrongKey = new Events();
        connect(new PairingInfo(HOST, pc.port(), pc.token(), zeros, PinSource.STORED), wrongKey);
        // The first report is the error and not "connected", so a pin mismatch is reported before
        // any connection is announced.
        assertEquals("error PIN_MISMATCH: " + PairingMessages.INSTANCE.pinMismatch(PinSource.STORED, HOST), wrongKey.next());

        Events wrongToken = new Events();
        DroidVaultClient client = connect(new PairingInfo(HOST, pc.port(), "0badc0de", pc.fingerprint(), PinSource.STORED), wrongToken);
        assertEquals("connected", wrongToken.next());
        // The token is checked by the PC only after the connection is up, so "connected" comes
        // first. Only the prefix is compared because the message text comes from the PC's Error
        // reply.
        assertTrue(wrongToken.next().startsWith("error INVALID_TOKEN: "));
        client.disconnect();

        Events noPin = new Events();
        connect(new PairingInfo(HOST, pc.port(), pc.token(), "", PinSource.STORED), noPin);
        // An empty pin fails at once, with a null code and the needs-repair text.
        assertEquals("error null: " + PairingMessages.NEEDS_REPAIR, noPin.next());

        int closedPort;
        // Binding port 0 and closing the socket straight away gives a port that is known to be
        // free, so connecting to it is refused.
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName(HOST))) {
            closedPort = probe.getLocalPort();
        }
        Events nobody = new Events();
        connect(new PairingInfo(HOST, closedPort, pc.token(), pc.fingerprint(), PinSource.STORED), nobody);
        // If the prefix does not match, the assertion message lists every report still in the
        // queue.
        assertTrue(nobody.queue.toString(), nobody.next().startsWith("error null: Connection refused"));

        // TLS fails, and /health answers "200 ok" without a protocol header: an old PC program
        oldPc = new ServerSocket(0, 50, InetAddress.getByName(HOST));
        Thread thread = new Thread(() -> {
            // Once stopServers closes oldPc, accept throws, the exception is swallowed, and the
            // loop ends on its next check.
            while (!oldPc.isClosed()) {
                try (Socket socket = oldPc.accept()) {
                    InputStream in = socket.getInputStream();
                    StringBuilder head = new StringBuilder();
                    // Reading stops at the blank line that ends an HTTP head, at a 0x16 byte, or
                    // at end of stream. For a TLS client this ends with no reply, so the socket
                    // closes and the handshake fails.
                    for (int c; head.indexOf("\r\n\r\n") < 0 && head.indexOf("\u0016") < 0 && (c = in.read()) >= 0; ) head.append((char) c);
                    if (head.toString().startsWith("GET /health ")) {
                        socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok".getBytes(StandardCharsets.US_ASCII));
                    }
                } catch (IOException ignored) {
                }
            }
        });
        // As a daemon, this thread, which may still be blocked in accept, cannot keep the JVM
        // running.
        thread.setDaemon(true);
        thread.start();
        Events old = new Events();
        connect(new PairingInfo(HOST, oldPc.getLocalPort(), pc.token(), pc.fingerprint(), PinSource.STORED), old);
        assertEquals("version mismatch: " + PairingMessages.PC_UPDATE_NEEDED, old.next());
    }
}
