/*
 * Records where a pin came from, a saved pairing, a typed code or a scanned code, which selects
 * the mismatch message.
 */
package co.quatero.droidvault.network;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PinSource {
    STORED,
    TYPED,
    SCANNED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
