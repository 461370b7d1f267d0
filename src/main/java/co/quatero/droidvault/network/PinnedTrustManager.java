/*
 * Accepts a TLS server only by comparing the public-key hash of the first certificate in its chain
 * against a Pin. All three server-check overloads go through check, and all three client-check
 * overloads throw, since this side never verifies clients.
 */
package co.quatero.droidvault.network;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/** Accepts a server only if its leaf certificate's public key matches the pin. */
public final class PinnedTrustManager extends X509ExtendedTrustManager {

    public static final int $stable = 0;
    private final Pin pin;

    public PinnedTrustManager(Pin pin) {
        this.pin = pin;
    }

    /**
     * A null or empty chain is refused outright. Otherwise only chain[0] is hashed with spkiSha256
     * and tested with pinMatches, so issuers, validity dates and the rest of the chain play no
     * part here.
     */
    private final void check(X509Certificate[] chain) throws PinMismatchException {
        X509Certificate leaf = (chain == null || chain.length == 0) ? null : chain[0];
        if (leaf == null) {
            throw new PinMismatchException("empty chain");
        }
        if (!FingerprintKt.pinMatches(this.pin, Fingerprint.INSTANCE.spkiSha256(leaf))) {
            throw new PinMismatchException("server key does not match the pairing");
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        throw new CertificateException("client auth not used");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        throw new CertificateException("client auth not used");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws PinMismatchException {
        check(chain);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws PinMismatchException {
        check(chain);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("client auth not used");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws PinMismatchException {
        check(chain);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Empty because acceptance depends on the pin, not on any issuer.
        return new X509Certificate[0];
    }
}
