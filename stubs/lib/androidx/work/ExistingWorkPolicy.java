// Stand-in for androidx.work.ExistingWorkPolicy: REPLACE drops the pending request of the same unique name.
package androidx.work;

public enum ExistingWorkPolicy {
    /**
     * WorkManager also offers KEEP, APPEND and APPEND_OR_REPLACE, but only REPLACE exists here.
     */
    REPLACE
}
