package co.quatero.droidvault.network

/**
 * Every field defaults to empty or zero, so SyncState() is a state with no recorded items.
 */
data class SyncState(
    val threads: Map<Long, ThreadSyncInfo> = emptyMap(),
    val lastCallLogTimestamp: Long = 0,
    val contactIds: Set<Long> = emptySet(),
    val calendarIds: Set<Long> = emptySet(),
    val mediaIds: Set<Long> = emptySet(),
    val attachmentPartIds: Set<Long> = emptySet(),
    val files: Map<String, FileSyncInfo> = emptyMap(),
    /** Name of the PC this state was synced to; empty by default. */
    val pcName: String = "",
)
