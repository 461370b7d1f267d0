/*
 * Immutable per-thread sync record, held as values of SyncState.threads.
 */
package co.quatero.droidvault.network

data class ThreadSyncInfo(
    val threadId: Long,
    val maxReceivedTimestamp: Long,
    val messageCount: Int,
)
