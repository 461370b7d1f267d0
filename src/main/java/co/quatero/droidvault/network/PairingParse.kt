package co.quatero.droidvault.network

sealed class PairingParse {
    data class Ok(val target: PairingTarget) : PairingParse()
    /**
     * Only Ok carries a target; Invalid pairs a reason code with readable text.
     */
    data class Invalid(val reason: InvalidReason, val message: String) : PairingParse()
    /** The pairing string is in an outdated format. */
    object Outdated : PairingParse()
}
