/*
 * An IOException with a fixed message, signalling that the connection to the PC has closed.
 */
package co.quatero.droidvault.network;

import java.io.IOException;

public final class ConnectionClosedException extends IOException {
    public static final int $stable = 0;

    public ConnectionClosedException() {
        super("The connection to the PC closed");
    }
}
