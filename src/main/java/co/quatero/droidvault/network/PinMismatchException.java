/*
 * Signals that the server key did not match the pin; as a CertificateException it can be thrown
 * from trust-manager checks.
 */
package co.quatero.droidvault.network;

import java.security.cert.CertificateException;

public final class PinMismatchException extends CertificateException {

    public static final int $stable = 0;

    public PinMismatchException(String message) {
        super(message);
    }
}
