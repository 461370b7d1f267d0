/*
 * Maps the client's error codes, through forCode, to the few failure kinds a notification tells
 * apart.
 */
package app.backup.state;

import co.quatero.droidvault.network.DroidVaultClient;

/**
 * Why a run failed, as far as a scheduled run's problem notification cares. ServiceFinishTask picks
 * its text by ordinal, so the order is fixed.
 */
public enum FailureKind {
    /** The PC could not be reached. */
    UNREACHABLE,
    /** The PC's key or token changed: the phone must pair again. */
    REPAIR_NEEDED,
    /**
     * The PC answered with a version mismatch or asked for a PC update.
     */
    UPDATE_NEEDED,
    /** Any other failure. */
    OTHER;

    /** The kind of a failure that the client reported with this error code (null: no answer from the PC). */
    public static FailureKind forCode(String code) {
        // This check comes first because a switch on a null String throws NullPointerException.
        if (code == null) {
            return UNREACHABLE;
        }
        // A switch on String needs constant case labels, so these ERROR_CODE fields are
        // compile-time constants; any other code, unknown ones included, falls to OTHER.
        switch (code) {
            case DroidVaultClient.ERROR_CODE_PIN_MISMATCH:
            case DroidVaultClient.ERROR_CODE_INVALID_TOKEN:
                return REPAIR_NEEDED;
            case DroidVaultClient.ERROR_CODE_VERSION_MISMATCH:
            case DroidVaultClient.ERROR_CODE_PC_UPDATE_NEEDED:
                return UPDATE_NEEDED;
            default:
                return OTHER;
        }
    }
}
