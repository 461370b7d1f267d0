/*
 * WebSocket client bound to one caller-created SSL socket, reporting the connection to subclasses
 * only after the TLS session is checked against the pin. The constructor installs the socket, and
 * onOpen verifies the session, then calls onVerifiedOpen or onPinnedSessionRejected. Reconnecting
 * or swapping the proxy or socket factory is refused, so the client never uses any other socket.
 */
package co.quatero.droidvault.network;

import org.java_websocket.handshake.ServerHandshake;

import java.net.Proxy;
import java.net.URI;

import javax.net.SocketFactory;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.CloseFrame;

/** WebSocket client over an already created SSL socket that only opens once the session matches the pin. */
public abstract class PinnedWebSocket extends WebSocketClient {

    public static final int $stable = 8;
    private final SSLSocket pinnedSsl;
    private final Pin pin;
    /**
     * Null until onOpen verifies the session; volatile so the value set there is visible to other
     * threads.
     */
    private volatile byte[] verifiedSpkiSha256;

    public PinnedWebSocket(URI uri, SSLSocket socket, Pin pin) {
        super(uri);
        this.pinnedSsl = socket;
        this.pin = pin;
        if (!Intrinsics.areEqual(uri.getScheme(), "wss")) {
            throw new IllegalArgumentException("pinned socket needs a wss:// URI");
        }
        // The scheme is checked before the socket is installed, so the client connects over this
        // SSL socket rather than opening its own.
        setSocket(socket);
    }

    public final byte[] getVerifiedSpkiSha256() {
        return this.verifiedSpkiSha256;
    }

    @Override
    public final void onOpen(ServerHandshake handshakedata) {
        byte[] spkiSha256 = PinnedTlsKt.verifyPinnedSession(getSocket(), this.pinnedSsl, this.pin);
        if (spkiSha256 == null) {
            onPinnedSessionRejected();
            // The subclass is told of the rejection first, then the connection is closed with the
            // policy-validation code and reason "unpinned".
            close(CloseFrame.POLICY_VALIDATION, "unpinned");
        } else {
            this.verifiedSpkiSha256 = spkiSha256;
            onVerifiedOpen();
        }
    }

    public abstract void onPinnedSessionRejected();

    @Override
    public final void onSetSSLParameters(SSLParameters sslParameters) {
        // Fails if the socket in use is no longer the one given at construction.
        if (getSocket() != this.pinnedSsl) {
            throw new IllegalStateException("unpinned TLS socket");
        }
    }

    public abstract void onVerifiedOpen();

    public final void reconnect() {
        throw new UnsupportedOperationException("one client per connect");
    }

    public final boolean reconnectBlocking() {
        throw new UnsupportedOperationException("one client per connect");
    }

    public final void setProxy(Proxy proxy) {
        throw new UnsupportedOperationException("pinned socket only");
    }

    public final void setSocketFactory(SocketFactory socketFactory) {
        throw new UnsupportedOperationException("pinned socket only");
    }
}
