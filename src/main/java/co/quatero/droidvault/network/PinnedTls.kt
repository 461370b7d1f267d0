package co.quatero.droidvault.network

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket

/**
 * Peers advertising this protocol number or higher skip the legacy `ok` body check.
 */
private const val CURRENT_PROTOCOL = 5

/** Upper bound on the bytes read from a `/health` response. */
private const val PROBE_MAX_BYTES = 4096

val ALLOWED_PROTOCOLS: List<String> = listOf("TLSv1.3", "TLSv1.2")

val TLS13_SUITES: List<String> = listOf(
    "TLS_AES_128_GCM_SHA256",
    "TLS_AES_256_GCM_SHA384",
    "TLS_CHACHA20_POLY1305_SHA256",
)

val TLS12_SUITES: List<String> = listOf(
    "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
    "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
    "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256",
)

val ALLOWED_SUITES: List<String> = TLS13_SUITES + TLS12_SUITES

/** Pure response classifier, tested without sockets. A protocol header of at
 *  least [CURRENT_PROTOCOL] is [HealthProbe.Current]; otherwise a `200` with
 *  the body `ok` is [HealthProbe.OldPc], and anything else is
 *  [HealthProbe.NotDroidVault]. */
internal fun classifyHealthResponse(bytes: ByteArray): HealthProbe {
    // No bytes at all counts as a failed probe rather than a foreign server.
    if (bytes.isEmpty()) return HealthProbe.Failed("empty response")
    // ISO-8859-1 maps each byte to one char, so string lengths and indices equal byte counts and
    // offsets, matching Content-Length.
    val response = String(bytes, Charsets.ISO_8859_1)
    val headersEnd = response.indexOf("\r\n\r\n")
    if (headersEnd < 0) return HealthProbe.NotDroidVault
    val head = response.substring(0, headersEnd)
    val firstLine = head.substringBefore("\r\n")
    val parts = firstLine.split(' ')
    // The status line must look like "HTTP/x 200 ..."; anything else is treated as foreign.
    if (parts.size < 2 || !parts[0].startsWith("HTTP/")) return HealthProbe.NotDroidVault
    val status = parts[1].toIntOrNull() ?: return HealthProbe.NotDroidVault

    val advertised = headerValue(head, "X-DroidVault-Protocol")
    val protocol = advertised?.toIntOrNull()
    // A present but non-numeric protocol header marks a foreign server, not an old PC.
    if (advertised != null && protocol == null) return HealthProbe.NotDroidVault
    if (protocol != null && protocol >= CURRENT_PROTOCOL) {
        return HealthProbe.Current(protocol)
    }

    val bodyStart = headersEnd + "\r\n\r\n".length
    var body = response.substring(bodyStart)
    // Exactly Content-Length bytes when the header fits the received body.
    headerValue(
        head,
        "Content-Length"
    )?.toIntOrNull()?.takeIf { it in 0..body.length }?.let { body = body.substring(0, it) }
    return if (status == 200 && body.trim() == "ok") HealthProbe.OldPc else HealthProbe.NotDroidVault
}

/** Value of a header [name] in [head] (status line + headers), or null. */
private fun headerValue(head: String, name: String): String? = head
    .split("\r\n").firstNotNullOfOrNull { line ->
        val colon = line.indexOf(':')
        // Names match case-insensitively and the first matching line wins; a line starting with
        // ':' never matches.
        if (colon > 0 && line.substring(0, colon).trim().equals(name, ignoreCase = true)) {
            line.substring(colon + 1).trim()
        } else {
            null
        }
    }

/**
 * Whether [bytes] (an accumulated health-probe read) already holds a complete
 * response according to its `Content-Length`, so the read loop can stop early
 * instead of waiting out the socket timeout.
 */
private fun isCompleteResponse(bytes: ByteArray): Boolean {
    val response = String(bytes, Charsets.ISO_8859_1)
    val headersEnd = response.indexOf("\r\n\r\n")
    if (headersEnd < 0) return false
    val head = response.substring(0, headersEnd)
    val contentLength = headerValue(head, "Content-Length")?.toIntOrNull()
        ?: return false
    // Example: headersEnd 20 and 30 chars give 6 body bytes, so a Content-Length of 6 or less is
    // complete.
    return response.length - (headersEnd + "\r\n\r\n".length) >= contentLength
}

/**
 * Creates a raw socket with [factory] and hands it to [onRaw] before connecting,
 * so a caller can close it to cancel a blocking `connect()` or handshake.
 *
 * Returns the already-handshaken [SSLSocket]. Throws:
 *  - the raw socket's `connect` exception unchanged;
 *  - [TlsHandshakeException] for TLS/pin/protocol failures.
 * All sockets opened here are closed on failure; the caller closes on success.
 */
fun openPinnedTlsSocket(
    factory: javax.net.SocketFactory,
    host: String,
    port: Int,
    pin: Pin,
    connectTimeoutMs: Int,
    resumeTimeoutMs: Int,
    onRaw: (Socket) -> Unit = {},
): SSLSocket {
    val raw = factory.createSocket()
    // Runs before connect so a concurrent close can abort a blocking connect.
    onRaw(raw)
    try {
        raw.connect(InetSocketAddress(host, port), connectTimeoutMs)
    } catch (e: Exception) {
        // Close quietly, then rethrow the original connect exception unwrapped.
        runCatching { raw.close() }
        throw e
    }
    var ssl: SSLSocket? = null
    try {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(PinnedTrustManager(pin)), null)
        // autoClose=true so closing [ssl] also closes [raw].
        ssl = context.socketFactory.createSocket(raw, host, port, true) as SSLSocket
        val supported = ssl.supportedProtocols
        val enabledProtocols = supported.filter { it in ALLOWED_PROTOCOLS }
        if (enabledProtocols.isEmpty()) throw IOException("no TLS 1.2 or 1.3 support")
        ssl.enabledProtocols = enabledProtocols.toTypedArray()
        val allowed = ssl.supportedCipherSuites.toSet()
        val enabledCiphers = ALLOWED_SUITES.filter { it in allowed }
        val hasTls13Protocol = "TLSv1.3" in enabledProtocols
        // With TLS 1.3 enabled the handshake may proceed; otherwise at least one TLS 1.2
        // ECDHE-ECDSA suite must be available.
        if (enabledCiphers.none { it in TLS12_SUITES } && !hasTls13Protocol) {
            throw IOException("no allowed cipher suite")
        }
        ssl.enabledCipherSuites = enabledCiphers.toTypedArray()
        // Bounds the handshake by resumeTimeoutMs.
        ssl.soTimeout = resumeTimeoutMs
        ssl.startHandshake()
        // Clears the read timeout so later reads by the caller block indefinitely.
        ssl.soTimeout = 0
        val negotiated = ssl.session.protocol
        // Rechecks the protocol the peer actually negotiated.
        if (negotiated !in ALLOWED_PROTOCOLS) {
            throw IOException("negotiated $negotiated")
        }
        return ssl
    } catch (e: Exception) {
        ssl?.let { runCatching { it.close() } }
        // Covers failures before [ssl] was created; closing twice is harmless under runCatching.
        runCatching { raw.close() }
        throw TlsHandshakeException(e)
    }
}

/** Plain-TCP `GET /health` against [host]:[port]; exceptions while connecting,
 *  writing or reading become [HealthProbe.Failed]. */
internal fun probeHealth(
    factory: javax.net.SocketFactory,
    host: String,
    port: Int,
    timeoutMs: Int,
): HealthProbe {
    val response = try {
        factory.createSocket().use { socket ->
            socket.connect(InetSocketAddress(host, port), timeoutMs)
            socket.soTimeout = timeoutMs
            // Connection: close makes the server end the stream, so read returns -1 instead of
            // waiting for the timeout.
            val request = "GET /health HTTP/1.1\r\nHost: $host:$port\r\nConnection: close\r\n\r\n"
            val output = socket.getOutputStream()
            output.write(request.toByteArray(Charsets.US_ASCII))
            output.flush()
            readProbeResponse(socket)
        }
    } catch (e: Exception) {
        return HealthProbe.Failed("${e.javaClass.simpleName}: ${e.message ?: ""}")
    }
    return classifyHealthResponse(response)
}

private fun readProbeResponse(socket: Socket): ByteArray {
    val input = socket.getInputStream()
    val buffer = java.io.ByteArrayOutputStream()
    // A foreign server can trickle bytes or keep the connection open. Every
    // successful read resets the socket deadline, so stop by total response
    // size as well as waiting for a valid terminator.
    val chunk = ByteArray(1024)
    while (buffer.size() < PROBE_MAX_BYTES) {
        val read = try {
            // Never reads past PROBE_MAX_BYTES; with 4000 bytes buffered, at most 96 are
            // requested.
            input.read(chunk, 0, minOf(chunk.size, PROBE_MAX_BYTES - buffer.size()))
        } catch (timeout: SocketTimeoutException) {
            // A timeout after some data: return what we got.
            if (buffer.size() == 0) throw timeout
            break
        }
        if (read < 0) break
        buffer.write(chunk, 0, read)
        if (isCompleteResponse(buffer.toByteArray())) break
    }
    return buffer.toByteArray()
}

/**
 * Returns the peer's SPKI SHA-256 when [current] is the very same socket as
 * [expected], its TLS session is still valid, and the leaf certificate matches
 * [pin]; otherwise null.
 */
fun verifyPinnedSession(
    current: Socket?,
    expected: SSLSocket,
    pin: Pin,
): ByteArray? {
    // Identity check: an equal but different socket does not qualify.
    if (current !== expected) return null
    val session = expected.session ?: return null
    if (!session.isValid) return null
    val certificate = try {
        session.peerCertificates.firstOrNull() as? X509Certificate
    } catch (e: SSLPeerUnverifiedException) {
        null
    } ?: return null
    val key = Fingerprint.INSTANCE.spkiSha256(certificate)
    return if (FingerprintKt.pinMatches(pin, key)) key else null
}
