/*
 * Runs one backup session from the phone to a paired PC over a pinned TLS WebSocket and reports
 * each state change to a ClientListener. connect() opens the TLS socket on a daemon thread and
 * wraps it in a PinnedWebSocket. Once that socket reports a verified open, the client sends a
 * Handshake, and the matching Ack marks it authenticated. Incoming frames pass through
 * handleMessage, which releases the latches that awaitSyncState, awaitTransferCompleteAck and
 * pingRoundTripMs block on from other threads. Call sendDeviceInfo before awaitSyncState and
 * sendTransferComplete before awaitTransferCompleteAck, because each send replaces the latch its
 * wait uses; disconnect() sets closedLocally, which silences later listener reports.
 */
package co.quatero.droidvault.network

import android.content.ContentResolver
import android.net.Network
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.backup.state.OverallProgress
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.Socket
import java.net.URI
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.SocketFactory
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

/**
 * The listener receives every outcome, including connect failures, and is called from the connect
 * thread or the socket's callback threads. The resolver is only used to read the device id, and a
 * null network means the default socket factory is used.
 */
class DroidVaultClient(
    private val pairingInfo: PairingInfo,
    private val listener: ClientListener,
    private val contentResolver: ContentResolver? = null,
    private val network: Network? = null
) {
    companion object {
        private const val TAG = "DroidVault.Client"
        private const val CONNECT_TIMEOUT_MS = 10_000
        private const val HANDSHAKE_TIMEOUT_MS = 10_000
        /**
         * Bounds the extra health probe that runs only after a TLS handshake failure, so
         * classifying that failure adds at most this long.
         */
        private const val HEALTH_PROBE_TIMEOUT_MS = 3_000
        /**
         * Sent in the Handshake payload together with APP_VERSION.
         */
        const val PROTOCOL_VERSION = 5
        const val APP_VERSION = "2.0.0"
        /**
         * An Error frame carrying this code is routed to onVersionMismatch instead of onError.
         */
        const val ERROR_CODE_VERSION_MISMATCH = "VERSION_MISMATCH"
        const val ERROR_CODE_INVALID_TOKEN = "INVALID_TOKEN"
        const val ERROR_CODE_TLS_FAILED = "TLS_FAILED"
        /**
         * Passed with onError when the PC's key does not match the stored pin.
         */
        const val ERROR_CODE_PIN_MISMATCH = "PIN_MISMATCH"
        const val ERROR_CODE_PC_UPDATE_NEEDED = "PC_UPDATE_NEEDED"

        /** The connect's onRaw callback (also app.data.DispatchLambda kind 4): keeps the raw socket so disconnect() can close it. */
        @JvmStatic
        fun storePendingRawSocket(client: DroidVaultClient, raw: Socket): Any {
            client.pendingRaw = raw
            // If disconnect() ran before this socket was known, it could not close it, so the
            // socket is closed here instead.
            if (client.closedLocally) {
                try { raw.close() } catch (_: Throwable) {}
            }
            return Unit
        }
    }

    private val gson = Gson()
    /**
     * Changes from false to true once, through compareAndSet, so onAuthenticated fires at most
     * once per client.
     */
    private val authenticated = AtomicBoolean(false)

    /**
     * Stays null until the connect thread has built the socket, so send calls made before then are
     * dropped by the safe call.
     */
    @Volatile private var client: PinnedWebSocket? = null
    @Volatile private var closedLocally = false
    @Volatile private var handshakeRequestId: String? = null
    @Volatile private var transferCompleteRequestId: String? = null
    @Volatile private var syncState: SyncState? = null
    /**
     * The latch object is replaced by sendDeviceInfo, so the field is volatile to let waiting
     * threads see the new latch.
     */
    @Volatile private var syncStateLatch = CountDownLatch(1)
    /**
     * Replaced by sendTransferComplete; a count of 0 means the PC acknowledged the most recent
     * TransferComplete.
     */
    @Volatile private var transferCompleteAckLatch = CountDownLatch(1)
    @Volatile private var pendingRaw: Socket? = null

    /** Encoded SPKI fingerprint of the PC key verified on the current session. */
    @Volatile var verifiedFingerprint: String? = null
        private set

    /** Stops onDisconnected/onError reports once the pinned session failed re-verification. */
    @Volatile private var pinnedSessionRejected = false

    interface ClientListener {
        fun onConnected()
        fun onAuthenticated()
        fun onSyncStateReceived(pcName: String)
        fun onTransferProgress(stage: String, current: Int, total: Int, done: Boolean, stageName: String? = null)
        fun onOverallProgress(progress: OverallProgress) {}
        fun onDisconnected()
        fun onError(message: String, code: String? = null)
        fun onVersionMismatch(message: String)
        fun onLinkSpeed(bytesPerSecond: Double) {}
    }

    /**
     * Reads ANDROID_ID from secure settings and falls back to "unknown" when no resolver was given
     * or the lookup returns null.
     */
    private val deviceId: String
        get() = contentResolver?.let { Settings.Secure.getString(it, Settings.Secure.ANDROID_ID) } ?: "unknown"

    private fun send(type: String, payload: Any?) {
        // The payload is serialized with Gson and parsed back into a JsonElement tree that
        // TransferMessage carries. A null payload stays null.
        val payloadElement = payload?.let { JsonParser.parseString(gson.toJson(it)) }
        val msg = TransferMessage(type, payload = payloadElement)
        client?.send(msg.toJson())
    }

    // --- Network wire ---

    fun connect() {
        // A pairing without a pinned fingerprint can't be used over the encrypted connection.
        val pin = Pin.Companion.fromFingerprint(pairingInfo.fingerprint)
        // Without a usable pin, no socket is opened and the user is told to pair again.
        if (pin == null) {
            listener.onError(
                PairingMessages.NEEDS_REPAIR,
                code = null
            )
            return
        }
        Log.i(TAG, "Connecting (TLS) to ${pairingInfo.host}:${pairingInfo.port} via " +
            "${network ?: "default network"}")
        // connect() returns at once; success and failure both arrive through the listener from
        // this daemon thread.
        thread(name = "dv-connect", isDaemon = true) {
            val socketFactory = network?.socketFactory ?: SocketFactory.getDefault()
            val ssl: SSLSocket
            try {
                // Open the TLS socket and verify the SPKI pin before the WebSocket is built.
                ssl = openPinnedTlsSocket(
                    socketFactory, pairingInfo.host, pairingInfo.port, pin,
                    CONNECT_TIMEOUT_MS, HANDSHAKE_TIMEOUT_MS,
                    onRaw = { raw -> storePendingRawSocket(this, raw) }
                )
            } catch (e: Exception) {
                // A failure caused by disconnect() closing the socket mid-connect is not reported.
                if (closedLocally) return@thread
                reportConnectFailure(e, socketFactory)
                return@thread
            }
            Log.i(TAG, "TLS ${ssl.session.protocol} ${ssl.session.cipherSuite}")
            // client is assigned before closedLocally is checked, so a disconnect() that runs
            // after this point finds the socket and closes it.
            val wsClient = createWebSocket(ssl, pin)
            this.client = wsClient
            // disconnect() may have run while we were connecting; don't leave the raw socket open.
            if (closedLocally) {
                try { pendingRaw?.close() } catch (_: Throwable) {}
                return@thread
            }
            // Starts the WebSocket upgrade on the verified socket; onVerifiedOpen follows if the
            // socket's own checks pass.
            wsClient.connect()
        }
    }

    /**
     * Distinguish a pin mismatch, an outdated PC build, and an unreachable PC so the user reads
     * actionable text instead of a raw handshake exception.
     */
    private fun reportConnectFailure(e: Exception, factory: SocketFactory) {
        // Each of the three failure kinds maps to exactly one listener call.
        when (ConnectFailureClassifier.INSTANCE.classify(e)) {
            ConnectFailure.PIN_MISMATCH -> {
                Log.w(TAG, "PC key does not match the pairing (${pairingInfo.pinSource})")
                listener.onError(
                    PairingMessages.INSTANCE.pinMismatch(pairingInfo.pinSource, pairingInfo.host),
                    code = ERROR_CODE_PIN_MISMATCH
                )
            }
            ConnectFailure.HANDSHAKE -> {
                Log.w(TAG, "TLS handshake failed: ${e.cause?.javaClass?.simpleName}: ${e.cause?.message}")
                // Probe the PC's health endpoint to tell an outdated PC from other TLS failures.
                val probe = probeHealth(
                    factory, pairingInfo.host, pairingInfo.port, HEALTH_PROBE_TIMEOUT_MS
                )
                Log.i(TAG, "Health probe after TLS failure: $probe")
                // The probe can block for up to HEALTH_PROBE_TIMEOUT_MS, so a disconnect during
                // that time is checked again before reporting.
                if (closedLocally) return
                if (probe is HealthProbe.OldPc) {
                    listener.onVersionMismatch(
                        PairingMessages.PC_UPDATE_NEEDED
                    )
                } else {
                    listener.onError(PairingMessages.TLS_FAILED, code = ERROR_CODE_TLS_FAILED)
                }
            }
            ConnectFailure.CONNECT -> {
                Log.w(TAG, "Connect failed: ${e.javaClass.simpleName}: ${e.message}")
                // Falls back to fixed text when the exception has no message.
                listener.onError(e.message ?: "Couldn't reach the PC.")
            }
        }
    }

    /**
     * Builds the WebSocket on the already-handshaked TLS socket and connects every callback to
     * this client's state and listener.
     */
    private fun createWebSocket(sslSocket: SSLSocket, pin: Pin): PinnedWebSocket =
        object : PinnedWebSocket(
            URI("wss://${pairingInfo.host}:${pairingInfo.port}/droidvault"),
            sslSocket, pin
        ) {
            override fun onVerifiedOpen() {
                // disconnect() ran during the upgrade, so the socket is closed and nothing is
                // reported.
                if (closedLocally) {
                    close()
                    return
                }
                // Uses the SPKI hash the socket verified; it is stored so callers can show the
                // security code for this session.
                val fingerprint = Fingerprint.INSTANCE.encode(verifiedSpkiSha256!!)
                verifiedFingerprint = fingerprint
                Log.i(TAG, "PC key verified (${pairingInfo.pinSource}): security code " +
                    Fingerprint.INSTANCE.formatSecurityCode(fingerprint))
                listener.onConnected()
                // The handshake goes out only after onConnected, so the listener always sees
                // connected before authenticated.
                sendHandshake()
            }

            override fun onMessage(message: String?) {
                if (message == null) return
                handleMessage(TransferMessage.fromJson(message))
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                // After a pinned-session rejection the error has already been reported, so no
                // second disconnect report is made.
                if (!closedLocally && !pinnedSessionRejected) listener.onDisconnected()
            }

            override fun onError(ex: Exception?) {
                if (!closedLocally && !pinnedSessionRejected) {
                    listener.onError(ex?.message ?: "Connection error")
                }
            }

            override fun onPinnedSessionRejected() {
                // Set before reporting so the onClose and onError that follow the forced close
                // stay silent.
                pinnedSessionRejected = true
                Log.w(TAG, "Pinned session failed re-verification; closing")
                if (!closedLocally) {
                    listener.onError(PairingMessages.TLS_FAILED, code = ERROR_CODE_TLS_FAILED)
                }
            }
        }

    private fun sendHandshake() {
        val token = pairingInfo.token
        val payload = mapOf(
            "pairingToken" to token,
            "appVersion" to APP_VERSION,
            "protocolVersion" to PROTOCOL_VERSION
        )
        val msg = TransferMessage("Handshake", payload = JsonParser.parseString(gson.toJson(payload)))
        // Only an Ack carrying this request id authenticates the session.
        handshakeRequestId = msg.requestId
        client?.send(msg.toJson())
    }

    private fun handleMessage(msg: TransferMessage) {
        when (msg.action) {
            "Ack" -> {
                // With handshake id "h" and transfer id "t": the first Ack "h" authenticates, and
                // a repeated Ack "h" fails compareAndSet, does not equal "t", and is ignored. An
                // Ack "t" releases the transfer latch.
                if (msg.requestId == handshakeRequestId && authenticated.compareAndSet(false, true)) {
                    listener.onAuthenticated()
                } else if (transferCompleteRequestId != null && msg.requestId == transferCompleteRequestId) {
                    transferCompleteAckLatch.countDown()
                }
            }
            "Error" -> {
                // code and message are read only when they are JSON primitives. A missing code
                // reaches onError as null, and a missing message becomes "Unknown error".
                val payload = msg.payload?.takeIf { it.isJsonObject }?.asJsonObject
                val code = payload?.get("code")?.takeIf { it.isJsonPrimitive }?.asString
                val message = payload?.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: "Unknown error"
                if (code == ERROR_CODE_VERSION_MISMATCH) {
                    listener.onVersionMismatch(message)
                } else {
                    listener.onError(message, code)
                }
            }
            "SyncState" -> {
                val state = parseSyncState(msg.payload)
                // The state is stored before the latch is released, so awaitSyncState reads this
                // value and not null.
                syncState = state
                syncStateLatch.countDown()
                listener.onSyncStateReceived(state.pcName)
            }
            "Pong" -> {
                val seq = msg.payload?.takeIf { it.isJsonObject }
                    ?.asJsonObject?.get("seq")?.takeIf { it.isJsonPrimitive }?.asInt
                // A Pong whose seq has no waiting latch, for example one that arrives after the
                // ping timed out, is ignored.
                if (seq != null) pongLatches[seq]?.countDown()
            }
        }
    }

    /**
     * Maps each outstanding ping seq to the latch its caller waits on.
     */
    private val pongLatches = ConcurrentHashMap<Int, CountDownLatch>()

    private fun parseSyncState(payload: JsonElement?): SyncState {
        // A missing or non-object payload yields a default SyncState instead of failing.
        val obj = payload?.takeIf { it.isJsonObject }?.asJsonObject ?: return SyncState()

        val threads = mutableMapOf<Long, ThreadSyncInfo>()
        obj.get("threads")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { el ->
            val e = el.takeIf { it.isJsonObject }?.asJsonObject ?: return@forEach
            // Entries without a threadId are skipped, other missing fields become 0, and a
            // repeated threadId overwrites the earlier entry.
            val threadId = e.get("threadId")?.takeIf { it.isJsonPrimitive }?.asLong ?: return@forEach
            val max = e.get("maxReceivedTimestamp")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
            val count = e.get("messageCount")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
            threads[threadId] = ThreadSyncInfo(threadId, max, count)
        }

        val files = mutableMapOf<String, FileSyncInfo>()
        obj.get("files")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { el ->
            val e = el.takeIf { it.isJsonObject }?.asJsonObject ?: return@forEach
            // File entries are keyed by key with the same rules: no key means the entry is
            // skipped, and a later duplicate wins.
            val key = e.get("key")?.takeIf { it.isJsonPrimitive }?.asString ?: return@forEach
            val size = e.get("size")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
            val modified = e.get("lastModified")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
            files[key] = FileSyncInfo(key, size, modified)
        }

        // Reads a named array of ids, drops non-primitive elements, and merges duplicates; a
        // missing array gives an empty set.
        fun longs(name: String): Set<Long> =
            obj.get(name)?.takeIf { it.isJsonArray }?.asJsonArray
                ?.mapNotNull { it.takeIf { v -> v.isJsonPrimitive }?.asLong }
                ?.toSet() ?: emptySet()

        return SyncState(
            threads = threads,
            lastCallLogTimestamp = obj.get("lastCallLogTimestamp")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L,
            contactIds = longs("contactIds"),
            calendarIds = longs("calendarIds"),
            mediaIds = longs("mediaIds"),
            attachmentPartIds = longs("attachmentPartIds"),
            files = files,
            pcName = obj.get("pcName")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        )
    }

    fun awaitSyncState(timeoutMs: Long = 7000): SyncState? {
        return try {
            // Returns null when the wait times out, and restores the interrupt flag if
            // interrupted.
            if (syncStateLatch.await(timeoutMs, TimeUnit.MILLISECONDS)) syncState else null
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
            null
        }
    }

    /**
     * Blocks until the PC acknowledges [sendTransferComplete], or [timeoutMs] passes.
     */
    fun awaitTransferCompleteAck(timeoutMs: Long = 10_000): Boolean {
        return try {
            transferCompleteAckLatch.await(timeoutMs, TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
            false
        }
    }

    // --- Sending ---

    fun sendDeviceInfo() {
        // Clears the previous state and arms a fresh latch before the request goes out, so the
        // reply cannot be missed or confused with an older one.
        syncState = null
        syncStateLatch = CountDownLatch(1)
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val name = "$manufacturer $model"
        val androidVersion = Build.VERSION.RELEASE
        send("DeviceInfo", mapOf(
            "deviceId" to deviceId,
            "name" to name,
            "manufacturer" to manufacturer,
            "model" to model,
            "androidVersion" to androidVersion,
            "phoneNumber" to ""
        ))
    }

    /**
     * batchIndex and totalBatches are passed through unchanged so the PC can place each batch; the
     * same applies to the other batch senders.
     */
    fun sendMessageBatch(threadId: Long, messages: List<Map<String, Any>>, batchIndex: Int, totalBatches: Int) {
        send("MessageBatch", mapOf(
            "threadId" to threadId,
            "batchIndex" to batchIndex,
            "totalBatches" to totalBatches,
            "messages" to messages
        ))
    }

    fun sendContactBatch(contacts: List<Map<String, Any>>, batchIndex: Int, totalBatches: Int) {
        send("ContactList", mapOf(
            "contacts" to contacts,
            "batchIndex" to batchIndex,
            "totalBatches" to totalBatches
        ))
    }

    fun sendCalendarEventBatch(events: List<Map<String, Any>>, batchIndex: Int, totalBatches: Int) {
        send("CalendarEventList", mapOf(
            "events" to events,
            "batchIndex" to batchIndex,
            "totalBatches" to totalBatches
        ))
    }

    fun sendCallLogBatch(entries: List<Map<String, Any>>, batchIndex: Int, totalBatches: Int) {
        send("CallLogList", mapOf(
            "entries" to entries,
            "batchIndex" to batchIndex,
            "totalBatches" to totalBatches
        ))
    }

    fun sendMediaBatch(items: List<Map<String, Any>>, batchIndex: Int, totalBatches: Int) {
        send("MediaList", mapOf(
            "items" to items,
            "batchIndex" to batchIndex,
            "totalBatches" to totalBatches
        ))
    }

    fun sendFileStart(
        transferId: String,
        kind: String,
        originalId: Long,
        threadId: Long,
        partId: Long,
        messageOriginalId: Long,
        fileName: String,
        mimeType: String,
        totalBytes: Long,
        chunkBytes: Int,
        relativePath: String = "",
        lastModified: Long = 0L
    ) {
        // Announces one file transfer; the binary chunks and the FileEnd that follow refer to it
        // by transferId.
        send("FileStart", mapOf(
            "transferId" to transferId,
            "kind" to kind,
            "originalId" to originalId,
            "threadId" to threadId,
            "partId" to partId,
            "messageOriginalId" to messageOriginalId,
            "fileName" to fileName,
            "mimeType" to mimeType,
            "totalBytes" to totalBytes,
            "chunkBytes" to chunkBytes,
            "relativePath" to relativePath,
            "lastModified" to lastModified
        ))
    }

    fun sendFileEnd(transferId: String, chunksSent: Int, ok: Boolean) {
        send("FileEnd", mapOf(
            "transferId" to transferId,
            "chunksSent" to chunksSent,
            "ok" to ok
        ))
    }

    fun sendBinaryChunk(frame: ByteBuffer) {
        // The frame is sent as a binary WebSocket message without any JSON wrapping.
        client?.send(frame)
    }

    fun sendConversations(conversations: List<Map<String, Any?>>) {
        // The list itself becomes the JSON array payload of the message.
        val payloadElement = JsonParser.parseString(gson.toJson(conversations))
        val msg = TransferMessage("ConversationList", payload = payloadElement)
        client?.send(msg.toJson())
    }

    fun sendProgress(stage: String, current: Int, total: Int, done: Boolean = false, stageName: String? = null) {
        // Reports to the PC and then to the local listener; stageName is passed to the listener
        // only.
        send("Progress", mapOf(
            "stage" to stage,
            "current" to current,
            "total" to total,
            "done" to done
        ))
        listener.onTransferProgress(stage, current, total, done, stageName)
    }

    /** Best-effort: tells the PC why the session is pausing. Skipped before authentication and
     *  after the transfer-complete ack. */
    fun sendSessionPause(reason: String) {
        if (!authenticated.get()) return
        // A set transfer id with a latch count of 0 means the PC has already acknowledged
        // completion.
        if (transferCompleteRequestId != null && transferCompleteAckLatch.count == 0L) return
        // A failed send is only logged, so pausing never throws.
        runCatching { send("SessionPause", mapOf("reason" to reason)) }
            .onFailure { Log.w(TAG, "SessionPause not sent: ${it.message}") }
    }

    fun sendTransferComplete() {
        // The fresh latch and the new request id are set before sending, so a quick Ack counts
        // down this latch rather than an old one.
        transferCompleteAckLatch = CountDownLatch(1)
        val msg = TransferMessage("TransferComplete")
        transferCompleteRequestId = msg.requestId
        client?.send(msg.toJson())
    }

    fun disconnect() {
        // Set first, so any callback fired by the closes below sees the flag and reports nothing.
        closedLocally = true
        val ws = client
        // An open socket is closed through the WebSocket. Otherwise the connection may still be
        // mid-connect, so both the WebSocket and the raw socket are closed.
        if (ws != null && ws.isOpen) {
            try {
                ws.close()
            } catch (_: Throwable) {
            }
        } else {
            try {
                ws?.close()
            } catch (_: Throwable) {
            }
            try {
                pendingRaw?.close()
            } catch (_: Throwable) {
            }
        }
    }

    val isAuthenticated: Boolean get() = authenticated.get()

    /**
     * false while no socket has been built yet.
     */
    val isOpen: Boolean get() = client?.isOpen == true

    fun hasBufferedData(): Boolean = client?.hasBufferedData() == true

    /** PONG round-trip time in ms, or null if no reply arrives within [timeoutMs]. */
    fun pingRoundTripMs(seq: Int, probeData: String = "", timeoutMs: Long = 5000): Long? {
        val latch = CountDownLatch(1)
        // The latch is registered before the Ping is sent, so a fast Pong can find it.
        pongLatches[seq] = latch
        return try {
            val t0 = System.nanoTime()
            send("Ping", mapOf("seq" to seq, "sentAt" to System.currentTimeMillis(), "probeData" to probeData))
            // Elapsed nanoseconds are divided into whole milliseconds; 42,500,000 ns gives 42 ms.
            if (latch.await(timeoutMs, TimeUnit.MILLISECONDS)) (System.nanoTime() - t0) / 1_000_000 else null
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
            null
        } finally {
            // The entry is removed on every path, so a late Pong is ignored; two concurrent pings
            // with the same seq overwrite each other's latch.
            pongLatches.remove(seq)
        }
    }

    /**
     * Only notifies the local listener; nothing is sent to the PC.
     */
    fun reportLocalProgress(stage: String, current: Int, total: Int, done: Boolean, stageName: String? = null) {
        listener.onTransferProgress(stage, current, total, done, stageName)
    }

    fun reportLinkSpeed(bytesPerSecond: Double) {
        listener.onLinkSpeed(bytesPerSecond)
    }

    fun reportOverallProgress(progress: OverallProgress) {
        listener.onOverallProgress(progress)
    }
}
