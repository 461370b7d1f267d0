// Stand-in for the PC program "DroidVault for Windows" that the app backs up to: a TLS WebSocket server
// (Java-WebSocket's) on wss://HOST:PORT/droidvault with a fresh EC P-256 self-signed key, that prints
// its pairing code and link, answers the app's messages and stores what the app sends in a folder.
// Plain HTTP `GET /health` is answered on the same port: a connection whose first byte is not a TLS
// record (0x16) is read as HTTP, the others are relayed to the WebSocket server on the loopback.
package hosts.pc;

import co.quatero.droidvault.network.FileChunk;
import co.quatero.droidvault.network.Fingerprint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

/**
 * Stores, in the folder it is given: {@code batches/NNNNN-<action>.json} (the payload of each
 * MessageBatch, ContactList, CalendarEventList, CallLogList, MediaList and ConversationList),
 * {@code files/<name>} (each file: FileStart, its {@link FileChunk} frames, FileEnd with ok and the
 * chunk count matching), {@code files.jsonl} (the FileStart payload of each stored file) and
 * {@code device.json} (the last DeviceInfo). Its SyncState is built from these: per thread the
 * messages' largest {@code date} and their count (distinct {@code id}), the call log's largest
 * {@code timestamp}, contacts' {@code contactId}, events' {@code id}; from the stored files, those with
 * a relativePath as {@code files}, else those with a partId as {@code attachmentPartIds}, else their
 * originalId as {@code mediaIds}.
 */
public final class PcProgram {
    public static final String PATH = "/droidvault";
    public static final int PROTOCOL_VERSION = 5;
    private static final String[] BATCHES = {"MessageBatch", "ContactList", "CalendarEventList", "CallLogList", "MediaList", "ConversationList"};

    private final String host;
    private final int requestedPort;
    private final Path dir;
    private final String token;
    private final String pcName;
    private final X509Certificate certificate;
    private final SSLContext sslContext;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final CountDownLatch stopped = new CountDownLatch(1);
    private Server server;
    private ServerSocket front;

    /** Port 0 takes a free port (see {@link #port()}). */
    public PcProgram(String host, int port, Path dir) throws Exception {
        this.host = host;
        this.requestedPort = port;
        this.dir = dir;
        this.token = newToken();
        this.pcName = "DroidVault PC stand-in";
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=" + pcName);
        long now = System.currentTimeMillis();
        this.certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.valueOf(now), new Date(now - 86_400_000L), new Date(now + 3650L * 86_400_000L),
                name, keys.getPublic()).build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate())));
        char[] password = "pc".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("pc", keys.getPrivate(), password, new Certificate[]{certificate});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, password);
        this.sslContext = SSLContext.getInstance("TLS");
        this.sslContext.init(kmf.getKeyManagers(), null, null);
    }

    private static String newToken() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return String.format("%032x", new BigInteger(1, bytes));
    }

    public void start() throws Exception {
        Files.createDirectories(dir.resolve("batches"));
        Files.createDirectories(dir.resolve("files"));
        server = new Server();
        server.start();
        if (!server.started.await(10, TimeUnit.SECONDS)) throw new IOException("WebSocket server did not start");
        front = new ServerSocket();
        front.bind(new InetSocketAddress(InetAddress.getByName(host), requestedPort));
        Thread accept = new Thread(this::acceptLoop, "pc-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public void stop() {
        try {
            if (front != null) front.close();
            if (server != null) server.stop(1000);
        } catch (Exception e) {
            log("stop: " + e);
        }
        stopped.countDown();
    }

    public int port() { return front.getLocalPort(); }

    public String token() { return token; }

    public String pcName() { return pcName; }

    /** The 52-symbol fingerprint of the key (SHA-256 of its SubjectPublicKeyInfo), by the app's Fingerprint rules. */
    public String fingerprint() {
        return Fingerprint.INSTANCE.encode(Fingerprint.INSTANCE.spkiSha256(certificate));
    }

    /** host:port:token:XXXX-XXXX-XXXX-XXXX-C, the code a user types. */
    public String pairingCode() {
        return host + ":" + port() + ":" + token + ":" + Fingerprint.INSTANCE.formatSecurityCode(fingerprint());
    }

    public String fullPairingCode() { return host + ":" + port() + ":" + token + ":" + fingerprint(); }

    public String link() {
        return "droidvault://connect?host=" + host + "&port=" + port() + "&token=" + token + "&fp=" + fingerprint();
    }

    // --- the port: TLS goes to the WebSocket server, plain HTTP is /health ---

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket socket = front.accept();
                Thread t = new Thread(() -> serve(socket), "pc-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!front.isClosed()) log("accept: " + e);
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            in.mark(1);
            int first = in.read();
            in.reset();
            if (first == 0x16) {
                relay(socket, in);
            } else if (first >= 0) {
                answerHttp(socket, in);
            } else {
                socket.close();
            }
        } catch (IOException e) {
            closeQuietly(socket);
        }
    }

    private void relay(Socket outer, InputStream outerIn) throws IOException {
        Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getPort());
        Thread up = new Thread(() -> copy(outerIn, inner), "pc-relay");
        up.setDaemon(true);
        up.start();
        copy(inner.getInputStream(), outer);
        closeQuietly(inner);
        closeQuietly(outer);
    }

    private static void copy(InputStream in, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            closeQuietly(to);
        }
    }

    private void answerHttp(Socket socket, InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        for (int c; head.length() < 8192 && head.indexOf("\r\n\r\n") < 0 && (c = in.read()) >= 0; ) head.append((char) c);
        boolean health = head.toString().startsWith("GET /health ");
        log("<- HTTP " + head.toString().split("\r\n", 2)[0]);
        String response = health
                ? "HTTP/1.1 200 OK\r\nX-DroidVault-Protocol: " + PROTOCOL_VERSION + "\r\nContent-Type: text/plain\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok"
                : "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
        socket.getOutputStream().write(response.getBytes(StandardCharsets.US_ASCII));
        socket.close();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void log(String line) { System.out.println("[PC] " + line); }

    // --- the WebSocket server ---

    private final class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Server() {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            setReuseAddr(true);
            setWebSocketFactory(new DefaultSSLWebSocketServerFactory(sslContext));
        }

        @Override
        public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request) throws InvalidDataException {
            if (!PATH.equals(request.getResourceDescriptor())) throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "no such path");
            return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        }

        @Override public void onStart() { started.countDown(); }

        @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { log("phone connected"); }

        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { log("phone disconnected (" + code + ")"); }

        @Override public void onError(WebSocket conn, Exception ex) { log("error: " + ex); }

        @Override
        public void onMessage(WebSocket conn, String text) {
            try {
                JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
                String action = msg.get("action").getAsString();
                String requestId = msg.has("requestId") ? msg.get("requestId").getAsString() : null;
                JsonElement payload = msg.get("payload");
                log("<- " + action);
                if (!"Handshake".equals(action) && conn.getAttachment() == null) return;
                handle(conn, action, requestId, payload);
            } catch (Exception e) {
                log("bad message: " + e);
            }
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer frame) {
            if (conn.getAttachment() == null) return;
            FileChunk chunk = FileChunk.parse(frame);
            Upload upload = uploads.get(chunk.getTransferId());
            if (upload == null) {
                log("chunk for unknown transfer " + chunk.getTransferId());
                return;
            }
            try {
                Files.write(upload.part, chunk.getData(), StandardOpenOption.APPEND);
                upload.chunks++;
            } catch (IOException e) {
                log("write: " + e);
            }
        }
    }

    private void handle(WebSocket conn, String action, String requestId, JsonElement payload) throws IOException {
        JsonObject p = payload != null && payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
        switch (action) {
            case "Handshake": {
                String sent = p.has("pairingToken") ? p.get("pairingToken").getAsString() : "";
                boolean hex = token.matches("[0-9A-Fa-f]+");
                if (hex ? token.equalsIgnoreCase(sent) : token.equals(sent)) {
                    conn.setAttachment(Boolean.TRUE);
                    reply(conn, "Ack", requestId, null);
                } else {
                    JsonObject error = new JsonObject();
                    error.addProperty("code", "INVALID_TOKEN");
                    error.addProperty("message", "This phone's pairing code is not this PC's. Pair again.");
                    reply(conn, "Error", requestId, error);
                }
                return;
            }
            case "DeviceInfo":
                Files.write(dir.resolve("device.json"), gson.toJson(payload).getBytes(StandardCharsets.UTF_8));
                reply(conn, "SyncState", requestId, syncState());
                return;
            case "Ping": {
                JsonObject pong = new JsonObject();
                pong.add("seq", p.get("seq"));
                reply(conn, "Pong", requestId, pong);
                return;
            }
            case "TransferComplete":
                reply(conn, "Ack", requestId, null);
                return;
            case "FileStart":
                startFile(p);
                return;
            case "FileEnd":
                endFile(p);
                return;
            default:
                for (String batch : BATCHES) {
                    if (batch.equals(action)) storeBatch(action, payload);
                }
        }
    }

    private void reply(WebSocket conn, String action, String requestId, JsonElement payload) {
        JsonObject msg = new JsonObject();
        msg.addProperty("action", action);
        msg.addProperty("requestId", requestId != null ? requestId : UUID.randomUUID().toString());
        if (payload != null) msg.add("payload", payload);
        log("-> " + action);
        conn.send(msg.toString());
    }

    // --- storage ---

    private synchronized void storeBatch(String action, JsonElement payload) throws IOException {
        Path batches = dir.resolve("batches");
        long n;
        try (Stream<Path> s = Files.list(batches)) {
            n = s.count();
        }
        Files.write(batches.resolve(String.format("%05d-%s.json", n + 1, action)), gson.toJson(payload).getBytes(StandardCharsets.UTF_8));
    }

    private static final class Upload {
        final JsonObject start;
        final Path part;
        final Path target;
        int chunks;

        Upload(JsonObject start, Path part, Path target) {
            this.start = start;
            this.part = part;
            this.target = target;
        }
    }

    private void startFile(JsonObject p) throws IOException {
        String relativePath = string(p, "relativePath");
        String name = !relativePath.isEmpty() ? relativePath
                : (p.has("partId") && p.get("partId").getAsLong() > 0 ? "part" + p.get("partId").getAsLong() : "item" + p.get("originalId").getAsLong())
                + "-" + string(p, "fileName");
        Path target = dir.resolve("files").resolve(name.replaceAll("[^0-9A-Za-z._-]", "_"));
        Path part = target.resolveSibling(target.getFileName() + ".part");
        Files.write(part, new byte[0]);
        uploads.put(string(p, "transferId"), new Upload(p, part, target));
    }

    private synchronized void endFile(JsonObject p) throws IOException {
        Upload upload = uploads.remove(string(p, "transferId"));
        if (upload == null) return;
        boolean ok = p.has("ok") && p.get("ok").getAsBoolean() && p.has("chunksSent") && p.get("chunksSent").getAsInt() == upload.chunks;
        if (!ok) {
            log("file not stored: " + upload.target.getFileName() + " (" + upload.chunks + " chunks received)");
            Files.deleteIfExists(upload.part);
            return;
        }
        Files.move(upload.part, upload.target, StandardCopyOption.REPLACE_EXISTING);
        Files.write(dir.resolve("files.jsonl"), (upload.start + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    /** The SyncState payload: what the folder holds (see the class comment). */
    synchronized JsonObject syncState() throws IOException {
        Map<Long, Long> maxDate = new TreeMap<>();
        Map<Long, Set<JsonElement>> messages = new HashMap<>();
        long lastCall = 0;
        Set<Long> contacts = new HashSet<>(), events = new HashSet<>(), media = new HashSet<>(), parts = new HashSet<>();
        JsonArray files = new JsonArray();
        List<Path> stored = new ArrayList<>();
        try (Stream<Path> s = Files.list(dir.resolve("batches"))) {
            s.sorted().forEach(stored::add);
        }
        for (Path path : stored) {
            String action = path.getFileName().toString().replaceAll("^\\d+-|\\.json$", "");
            JsonElement payload = JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
            if (!payload.isJsonObject()) continue;
            JsonObject p = payload.getAsJsonObject();
            if (action.equals("MessageBatch")) {
                long thread = p.get("threadId").getAsLong();
                for (JsonElement m : items(p, "messages")) {
                    JsonObject o = m.getAsJsonObject();
                    messages.computeIfAbsent(thread, k -> new HashSet<>()).add(o.has("id") ? o.get("id") : o);
                    maxDate.merge(thread, o.has("date") ? o.get("date").getAsLong() : 0L, Math::max);
                }
            } else if (action.equals("ContactList")) {
                for (JsonElement c : items(p, "contacts")) contacts.add(c.getAsJsonObject().get("contactId").getAsLong());
            } else if (action.equals("CalendarEventList")) {
                for (JsonElement e : items(p, "events")) events.add(e.getAsJsonObject().get("id").getAsLong());
            } else if (action.equals("CallLogList")) {
                for (JsonElement e : items(p, "entries")) lastCall = Math.max(lastCall, e.getAsJsonObject().get("timestamp").getAsLong());
            }
        }
        Path index = dir.resolve("files.jsonl");
        if (Files.exists(index)) {
            for (String line : Files.readAllLines(index, StandardCharsets.UTF_8)) {
                if (line.isEmpty()) continue;
                JsonObject f = JsonParser.parseString(line).getAsJsonObject();
                if (!string(f, "relativePath").isEmpty()) {
                    JsonObject file = new JsonObject();
                    file.addProperty("key", string(f, "relativePath"));
                    file.add("size", f.get("totalBytes"));
                    file.add("lastModified", f.get("lastModified"));
                    files.add(file);
                } else if (f.has("partId") && f.get("partId").getAsLong() > 0) {
                    parts.add(f.get("partId").getAsLong());
                } else {
                    media.add(f.get("originalId").getAsLong());
                }
            }
        }
        JsonArray threads = new JsonArray();
        for (Map.Entry<Long, Long> e : maxDate.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("threadId", e.getKey());
            t.addProperty("maxReceivedTimestamp", e.getValue());
            t.addProperty("messageCount", messages.get(e.getKey()).size());
            threads.add(t);
        }
        JsonObject state = new JsonObject();
        state.add("threads", threads);
        state.addProperty("lastCallLogTimestamp", lastCall);
        state.add("contactIds", gson.toJsonTree(contacts));
        state.add("calendarIds", gson.toJsonTree(events));
        state.add("mediaIds", gson.toJsonTree(media));
        state.add("attachmentPartIds", gson.toJsonTree(parts));
        state.add("files", files);
        state.addProperty("pcName", pcName);
        return state;
    }

    private static JsonArray items(JsonObject p, String key) {
        return p.has(key) && p.get(key).isJsonArray() ? p.getAsJsonArray(key) : new JsonArray();
    }

    /** Usage: PcProgram HOST PORT FOLDER. Runs until stopped (Ctrl-C). */
    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: PcProgram HOST PORT FOLDER");
            System.exit(2);
        }
        PcProgram pc = new PcProgram(args[0], Integer.parseInt(args[1]), Paths.get(args[2]));
        pc.start();
        Runtime.getRuntime().addShutdownHook(new Thread(pc::stop));
        System.out.println("DroidVault PC stand-in \"" + pc.pcName + "\" on wss://" + args[0] + ":" + pc.port() + PATH
                + " (and GET /health), storing in " + pc.dir.toAbsolutePath());
        System.out.println("Pairing code:            " + pc.pairingCode());
        System.out.println("Pairing code (full key): " + pc.fullPairingCode());
        System.out.println("Link:                    " + pc.link());
        pc.stopped.await();
    }
}
