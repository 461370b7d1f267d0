/*
 * Holds the three outcomes that ConnectFailureClassifier sorts a failed connection into: a pin
 * mismatch, a TLS handshake failure, or any other connect error.
 */
package co.quatero.droidvault.network;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ConnectFailure {
    PIN_MISMATCH,
    HANDSHAKE,
    CONNECT;

    private static final EnumEntries<ConnectFailure> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConnectFailure> getEntries() {
        return $ENTRIES;
    }
}
