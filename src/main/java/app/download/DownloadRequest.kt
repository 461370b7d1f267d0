package app.download

/**
 * The update offer read from update.json (ReleaseParser) or from the stored offer (PrefsStore):
 * what to download, how to check it and what to show. `size` is in bytes, `sha256` lower-case hex.
 */
data class DownloadRequest(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val size: Long,
    @JvmField val minSdk: Int,
    @JvmField val notes: String,
    @JvmField val published: String,
)
