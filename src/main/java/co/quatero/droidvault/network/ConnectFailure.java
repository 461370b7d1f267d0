package co.quatero.droidvault.network;

import e2.EnumEntries;

import m0.c_2;

/**
 * Failure categories from ConnectFailureClassifier; PIN_MISMATCH is checked before HANDSHAKE.
 */
public enum ConnectFailure {
    PIN_MISMATCH,
    HANDSHAKE,
    CONNECT;

    private static final EnumEntries<ConnectFailure> $ENTRIES = c_2.s(values());

    public static EnumEntries<ConnectFailure> getEntries() {
        return $ENTRIES;
    }
}
