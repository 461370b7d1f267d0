package co.quatero.droidvault.data

import com.google.gson.JsonObject

/**
 * Redacted sample messages, one per kind; each is null when no such message was found.
 *
 * @property smsSample      An SMS sample.
 * @property mmsSample      An MMS sample.
 * @property suspectedRcsTextSample A suspected RCS text message sample.
 * @property suspectedRcsMediaSample A suspected RCS media message sample.
 * @property groupMessageSample A group message sample.
 */
data class RedactedSamples(
    val smsSample: JsonObject?,
    val mmsSample: JsonObject?,
    val suspectedRcsTextSample: JsonObject?,
    val suspectedRcsMediaSample: JsonObject?,
    val groupMessageSample: JsonObject?,
)
