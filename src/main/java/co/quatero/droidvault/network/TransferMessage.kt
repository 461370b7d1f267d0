/*
 * Serializes and parses the envelope with one shared Gson; a message built without an explicit
 * requestId gets a random UUID.
 */
package co.quatero.droidvault.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.UUID

/**
 * The JSON envelope of every text frame between the phone and the PC: `{"action", "requestId",
 * "payload"}`. Each message gets a fresh requestId, so the PC's Ack names the request it answers.
 * A null payload is left out of the JSON.
 */
data class TransferMessage(
    val action: String,
    val requestId: String = UUID.randomUUID().toString(),
    val payload: JsonElement? = null
) {
    fun toJson(): String = gson.toJson(this)

    companion object {
        // Gson instances are thread-safe, so this one serves every caller.
        private val gson = Gson()

        fun fromJson(json: String): TransferMessage = gson.fromJson(json, TransferMessage::class.java)
    }
}
