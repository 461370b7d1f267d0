package co.quatero.droidvault.network

/**
 * Polls every [pollIntervalMs] until [hasBufferedData] is false. Throws
 * [ConnectionClosedException] if [isOpen] turns false while data remains.
 */
fun awaitSendQueueDrained(
    hasBufferedData: () -> Boolean,
    isOpen: () -> Boolean,
    pollIntervalMs: Long = 2L,
) {
    // Returns at once when nothing is buffered; isOpen is only consulted while data remains.
    while (hasBufferedData()) {
        if (!isOpen()) throw ConnectionClosedException()
        Thread.sleep(pollIntervalMs)
    }
}
