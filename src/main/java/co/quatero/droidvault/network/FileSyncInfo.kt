package co.quatero.droidvault.network

/**
 * Sync-enumeration entry for a PC-side file: its key, size and last-modified time.
 */
data class FileSyncInfo(val key: String, val size: Long, val lastModified: Long)
