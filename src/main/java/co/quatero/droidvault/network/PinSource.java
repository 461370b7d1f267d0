package co.quatero.droidvault.network;

import enums.EnumEntries;

import common.Results;

/**
 * Where a pin came from; selects the wording in PairingMessages.pinMismatch.
 */
public enum PinSource {
    STORED,
    TYPED,
    SCANNED;

    private static final EnumEntries entries = Results.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
