package co.quatero.droidvault.network;

import e2.EnumEntries;

import m0.c_2;

/**
 * Four rejection reasons; $ENTRIES is built once from values().
 */
public enum InvalidReason {
    FORMAT,
    NOT_LOCAL,
    CHECK_FAILED,
    CHECK_MISSING;

    private static final EnumEntries<InvalidReason> $ENTRIES = c_2.s(values());

    public static EnumEntries<InvalidReason> getEntries() {
        return $ENTRIES;
    }
}
