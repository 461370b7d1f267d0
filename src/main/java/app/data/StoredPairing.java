/*
 * Saved pairing with a PC: host, port, token, an optional fingerprint, an optional PC name and the
 * save time. displayName and hostAndPort produce labels, and isInsecure and matches apply the
 * Fingerprint and HostPolicy checks and compare against a parsed PairingTarget. storageKey joins
 * the identifying fields into one string. equals and hashCode cover all six fields, including
 * savedAtMs.
 */
package app.data;

import co.quatero.droidvault.network.Fingerprint;
import co.quatero.droidvault.network.HostPolicy;
import co.quatero.droidvault.network.PairingCodeParser;
import co.quatero.droidvault.network.PairingTarget;

import kotlin.jvm.internal.Intrinsics;

public final class StoredPairing {
    public final String host;
    public final int port;
    public final String token;
    public final String fingerprint;
    public final String pcName;
    public final long savedAtMs;

    public StoredPairing(String host, int port, String token, String fingerprint, String pcName, long savedAtMs) {
        this.host = host;
        this.port = port;
        this.token = token;
        this.fingerprint = fingerprint;
        this.pcName = pcName;
        this.savedAtMs = savedAtMs;
    }

    public final String displayName() {
        String name = this.pcName;
        // Falls back to host:port when no PC name was stored; for example, host "pc" with port
        // 5000 gives "pc:5000".
        return name == null ? hostAndPort() : name;
    }

    public final String hostAndPort() {
        return this.host + ":" + this.port;
    }

    public final boolean isInsecure() {
        // True when either check fails: the fingerprint is not a full pin, or the host is not a
        // private IPv4 address.
        return !Fingerprint.INSTANCE.isFullPin(this.fingerprint) || !HostPolicy.INSTANCE.isPrivateIpv4(this.host);
    }

    public final boolean matches(PairingTarget pairingTarget) {
        Intrinsics.checkNotNullParameter(pairingTarget, "target");
        String storedFingerprint = this.fingerprint;
        // Without a stored fingerprint the pairing never matches. An insecure pairing never
        // matches either, so the comparison is delegated only when both checks pass.
        if (storedFingerprint == null) {
            return false;
        }
        return !isInsecure() && PairingCodeParser.INSTANCE.matchesStored(pairingTarget, this.host, this.port, this.token, storedFingerprint);
    }

    public final String storageKey() {
        String storedToken = this.token;
        int storedPort = this.port;
        String storedHost = this.host;
        String storedFingerprint = this.fingerprint;
        // The fingerprint is appended only when present. Host "pc", port 5000 and token "t" give
        // "pc:5000:t", or "pc:5000:t:fp" with fingerprint "fp". A null token appears as the text
        // "null".
        return storedFingerprint != null ? storedHost + ":" + storedPort + ":" + storedToken + ":" + storedFingerprint : storedHost + ":" + storedPort + ":" + storedToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredPairing)) {
            return false;
        }
        StoredPairing storedPairing = (StoredPairing) obj;
        if (!Intrinsics.areEqual(this.host, storedPairing.host)) {
            return false;
        }
        if (this.port != storedPairing.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, storedPairing.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, storedPairing.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pcName, storedPairing.pcName)) {
            return false;
        }
        return this.savedAtMs == storedPairing.savedAtMs;
    }

    public final int hashCode() {
        // host is dereferenced directly, so hashing expects a non-null host. A null fingerprint or
        // pcName contributes 0.
        int portHash = A.HashHelper.hashInt(this.port, this.host.hashCode() * 31, 31);
        int tokenHash = A.HashHelper.hashString(this.token, portHash, 31);
        String storedFingerprint = this.fingerprint;
        int hashCode = (tokenHash + (storedFingerprint == null ? 0 : storedFingerprint.hashCode())) * 31;
        String name = this.pcName;
        return Long.hashCode(this.savedAtMs) + ((hashCode + (name != null ? name.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "StoredPairing(host=" + this.host + ", port=" + this.port + ", token=" + this.token + ", fingerprint=" + this.fingerprint + ", pcName=" + this.pcName + ", savedAtMs=" + this.savedAtMs + ')';
    }
}
