/*
 * An IOException subtype that passes its message straight to IOException, so handlers catching
 * IOException also catch it.
 */
package H2;

import java.io.IOException;

/** The link to the PC stopped carrying data (its heartbeat went unanswered): worth a reconnect. */
public final class LinkLostException extends IOException {
    public LinkLostException(String message) {
        super(message);
    }
}
