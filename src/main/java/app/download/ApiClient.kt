package app.download

import app.policy.UrlPolicy
import co.quatero.droidvault.BuildConfig
import java.net.HttpURLConnection
import java.net.URL

/**
 * Transport for the update feature, built on `HttpURLConnection`. Redirects are never followed.
 */
class ApiClient(
    @JvmField val policy: UrlPolicy,
    @JvmField val log: (Any?) -> Any?,
) {
    private val userAgent = "DroidVault/${BuildConfig.VERSION_NAME}"
    private val connectTimeoutMillis = 15_000

    // The JSON read and the APK download get different read timeouts.
    @JvmField val jsonReadTimeoutMillis = 30_000
    @JvmField val apkReadTimeoutMillis = 60_000

    fun openConnection(
        url: String,
        extraHeaders: Map<String, String>,
        readTimeoutMillis: Int,
    ): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed.
        connection.instanceFollowRedirects = false
        connection.useCaches = false
        connection.connectTimeout = connectTimeoutMillis
        connection.readTimeout = readTimeoutMillis
        connection.requestMethod = "GET"
        connection.doInput = true
        connection.setRequestProperty("User-Agent", userAgent)
        // Extra headers are applied after User-Agent, so an extra header of the same name
        // overwrites it.
        for ((name, value) in extraHeaders) connection.setRequestProperty(name, value)
        return connection
    }

    fun failure(reason: FailureReason, detail: String): FailureInfo {
        // If log throws, no failure is built and the exception reaches the caller.
        log(detail)
        return FailureInfo(reason, detail)
    }

    fun downloadFailure(reason: FailureReason, detail: String): DownloadFailure {
        // The detail is logged as in failure() before the DownloadFailure is built.
        log(detail)
        return DownloadFailure(reason, detail, 0L)
    }

    companion object {
        @JvmField val jsonHeaders = mapOf("Accept" to "application/json")

        // `identity`, NOT `gzip`: the APK bytes are requested uncompressed.
        @JvmField val apkHeaders = mapOf(
            "Accept" to "application/vnd.android.package-archive",
            "Accept-Encoding" to "identity",
        )
    }
}
