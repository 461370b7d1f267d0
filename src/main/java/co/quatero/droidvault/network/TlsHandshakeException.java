/*
 * Wraps a TLS handshake failure as an IOException, keeping the cause and prefixing its message; a
 * null cause throws NullPointerException.
 */
package co.quatero.droidvault.network;

import java.io.IOException;

public final class TlsHandshakeException extends IOException {

    public static final int $stable = 0;

    public TlsHandshakeException(Throwable cause) {
        super("TLS handshake failed: " + cause.getMessage(), cause);
    }
}
