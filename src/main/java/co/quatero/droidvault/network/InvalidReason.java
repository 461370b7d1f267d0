/*
 * Declares four reason constants, FORMAT, NOT_LOCAL, CHECK_FAILED and CHECK_MISSING, with a cached
 * list of entries returned by getEntries.
 */
package co.quatero.droidvault.network;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum InvalidReason {
    FORMAT,
    NOT_LOCAL,
    CHECK_FAILED,
    CHECK_MISSING;

    private static final EnumEntries<InvalidReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InvalidReason> getEntries() {
        return $ENTRIES;
    }
}
