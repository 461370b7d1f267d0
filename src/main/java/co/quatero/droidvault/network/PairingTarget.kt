package co.quatero.droidvault.network

/**
 * Data-class equality compares all four fields. isFullPin checks only the fingerprint's length,
 * not its characters.
 */
data class PairingTarget(
    val host: String,
    val port: Int,
    val token: String,
    val fingerprint: String
) {
    /** The raw `host:port:token:fingerprint` pairing string. */
    val pairingString: String
        get() = "$host:$port:$token:$fingerprint"

    /** The fingerprint formatted as a security code for comparing by eye or out loud. */
    val securityCode: String
        get() = Fingerprint.INSTANCE.formatSecurityCode(fingerprint)

    /** True when the carried fingerprint has its full length of 52 characters. */
    val isFullPin: Boolean
        get() = fingerprint.length == Fingerprint.FULL_LENGTH
}
