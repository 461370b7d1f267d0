package app.download

import app.policy.UrlPolicy
import java.net.HttpURLConnection
import java.net.URL

/**
 * Transport for the update feature, built on `HttpURLConnection`. Redirects are never followed.
 */
class ApiClient(
    private val urlPolicy: UrlPolicy,
    private val pathChecker: (String) -> Unit,
) {
    private val userAgent = "DroidVault/${BuildConfig.VERSION_NAME}"
    private val connectTimeoutMillis = 15_000

    // The JSON read and the APK download get different read timeouts.
    private val jsonReadTimeoutMillis = 30_000
    private val apkReadTimeoutMillis = 60_000

    private fun openConnection(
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

    fun startTicket(reason: FailureReason, detail: String): FailureInfo {
        // If pathChecker throws, no ticket is built and the exception reaches the caller.
        pathChecker(detail)
        return FailureInfo(reason, detail)
    }

    fun startTrackedTicket(reason: FailureReason, detail: String): TrackedTicket {
        // The same check as startTicket is applied before the tracked ticket is built.
        pathChecker(detail)
        return TrackedTicket(reason, detail, 0L)
    }

    companion object {
        private val jsonHeaders = mapOf("Accept" to "application/json")

        // `identity`, NOT `gzip`: the APK bytes are requested uncompressed.
        private val apkHeaders = mapOf(
            "Accept" to "application/vnd.android.package-archive",
            "Accept-Encoding" to "identity",
        )
    }
}
