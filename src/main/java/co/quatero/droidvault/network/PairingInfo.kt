/*
 * Holds a PC's host, port, token and fingerprint, with pinSource defaulting to STORED.
 */
package co.quatero.droidvault.network

data class PairingInfo(
    val host: String,
    val port: Int,
    val token: String,
    val fingerprint: String,
    val pinSource: PinSource = PinSource.STORED
)
