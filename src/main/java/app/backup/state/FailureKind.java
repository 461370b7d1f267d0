package app.backup.state;

/**
 * Why a run failed, as far as a scheduled run's problem notification cares. ServiceFinishTask picks
 * its text by ordinal, so the order is fixed.
 */
public enum FailureKind {
    /** The PC could not be reached. */
    UNREACHABLE,
    /** The PC's key or token changed: the phone must pair again. */
    REPAIR_NEEDED,
    UPDATE_NEEDED,
    /** Any other failure. */
    OTHER
}
