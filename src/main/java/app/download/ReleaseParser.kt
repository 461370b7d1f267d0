package app.download

import app.download.UpdateException as ManifestInvalid
import app.policy.UrlPolicy
import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.StringReader
import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.Locale

/**
 * Parse and validate the release manifest.
 *
 * The first fault found is thrown as a [ManifestInvalid]. Policy:
 *
 *   - STRICT parser posture: `JsonReader` with `Strictness.STRICT`, and nothing may follow the
 *     top-level object. Duplicate keys are REJECTED, not last-wins.
 *   - Unknown fields ARE tolerated and skipped.
 *   - Every required field is exactly-typed: a float `1.5`, a string `"1"`, bool/null/array where a
 *     scalar belongs, or a missing field is a failure.
 *   - `url` must be allowed by [UrlPolicy].
 *   - `sha256` is exactly 64 hex chars; normalised to lowercase.
 *   - `versionCode` is a plain integer ≥ 1.
 *
 * `published` is returned verbatim; it must be an ISO-8601 date or date-time.
 * Syntax that STRICT JSON refuses fails in the reader itself, as its own IOException.
 */
object ReleaseParser {

    private val requiredFields = setOf(
        "versionCode", "versionName", "url", "sha256", "size", "minSdk", "notes", "published",
    )

    /**
     * At most 18 digits, so toLong() below cannot overflow (999999999999999999 fits in a Long). No
     * leading zeros, so "01" fails, and "-0" passes.
     */
    private val integerPattern = Regex("^-?(0|[1-9][0-9]{0,17})$")
    private val sha256Pattern   = Regex("^[0-9a-fA-F]{64}$")
    // Restrict versionName to a conservative semver-ish alphabet.
    private val versionNamePattern = Regex("^[0-9A-Za-z.+-]{1,32}$")

    @Throws(ManifestInvalid::class)
    fun parse(body: String, urlPolicy: UrlPolicy): DownloadRequest {
        // Strictness.STRICT rejects comments and other lenient syntax.
        val reader = JsonReader(StringReader(body))
        reader.strictness = Strictness.STRICT

        // Peek before beginObject so that an array or scalar at the top level is reported as a
        // ManifestInvalid.
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            throw ManifestInvalid("top level is not a JSON object")
        }

        val fields = HashMap<String, Any?>()
        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            // Every key, known or unknown, is recorded in fields, so a repeat of any key fails
            // here.
            if (fields.containsKey(key)) throw ManifestInvalid("duplicate field \"$key\"")
            when (key) {
                "versionCode", "size", "minSdk" -> {
                    // A quoted "1" peeks as STRING and fails here, as required fields must be
                    // exactly-typed.
                    if (reader.peek() != JsonToken.NUMBER) throw ManifestInvalid("$key is not a number")
                    // nextString() is the LITERAL token text, so 1.0 / 1e2 are kept as-is and then
                    // rejected by the integer check below — never silently coerced.
                    val literal = reader.nextString()
                    if (!integerPattern.matches(literal)) throw ManifestInvalid("$key is not a plain integer")
                    fields[key] = literal.toLong()
                }
                "url", "sha256", "versionName", "notes", "published" -> {
                    if (reader.peek() != JsonToken.STRING) throw ManifestInvalid("$key is not a string")
                    fields[key] = reader.nextString()
                }
                // Unknown field of ANY shape (scalar, array, object): tolerated, skipped.
                else -> {
                    reader.skipValue()
                    // Unit marks the unknown key as seen for the duplicate check. It can never
                    // satisfy a required field, because every required name has its own branch
                    // above.
                    fields[key] = Unit
                }
            }
        }
        reader.endObject()
        if (reader.peek() != JsonToken.END_DOCUMENT) throw ManifestInvalid("trailing content after the object")

        // All missing names are reported together, sorted, so the message is stable whatever the
        // HashMap order.
        val missing = requiredFields.filterNot { fields.containsKey(it) }
        if (missing.isNotEmpty()) throw ManifestInvalid("missing ${missing.sorted().joinToString()}")

        // The casts cannot fail: each required key is stored only by its own typed branch.
        val versionCode = fields["versionCode"] as Long
        if (versionCode < 1) throw ManifestInvalid("versionCode must be >= 1")

        val versionName = fields["versionName"] as String
        if (!versionNamePattern.matches(versionName)) throw ManifestInvalid("versionName is not 1-32 of [0-9A-Za-z.+-]")

        val url = fields["url"] as String
        if (!urlPolicy.isAllowed(url)) throw ManifestInvalid("url is not an allowed updates.example APK URL")

        val sha256 = fields["sha256"] as String
        if (!sha256Pattern.matches(sha256)) throw ManifestInvalid("sha256 is not 64 hex digits")

        val size = fields["size"] as Long
        // 104_857_600 is 100 × 1024 × 1024, which is 100 MiB.
        if (size !in 1..104_857_600L) throw ManifestInvalid("size must be 1..104857600")

        val minSdk = fields["minSdk"] as Long
        // The range cap keeps the later toInt() exact.
        if (minSdk !in 1..1000L) throw ManifestInvalid("minSdk must be 1..1000")

        val notes = fields["notes"] as String
        if (notes.length > 2000) throw ManifestInvalid("notes exceed 2000 characters")

        val published = fields["published"] as String
        if (!looksLikeIsoDate(published)) throw ManifestInvalid("published is not an ISO-8601 date or date-time")

        return DownloadRequest(
            versionCode = versionCode,
            versionName = versionName,
            url = url,
            sha256 = sha256.lowercase(Locale.ROOT),
            size = size,
            minSdk = minSdk.toInt(),
            notes = notes,
            published = published,
        )
    }

    /**
     * ISO-8601 by parsing, not by regex. Accepts a calendar date, or a date-time with a zone or
     * UTC offset; empty values and values longer than 40 characters are rejected.
     */
    private fun looksLikeIsoDate(value: String): Boolean {
        // The length cap is applied before any formatter runs.
        if (value.isEmpty() || value.length > 40) return false
        val parsers = listOf(
            DateTimeFormatter.ISO_OFFSET_DATE_TIME,
            DateTimeFormatter.ISO_ZONED_DATE_TIME,
            DateTimeFormatter.ISO_OFFSET_DATE,
            DateTimeFormatter.ISO_LOCAL_DATE,
        )
        // Any one formatter succeeding is enough. The value is only checked, never reformatted.
        return parsers.any { runCatching { it.parse(value) }.isSuccess }
    }
}
