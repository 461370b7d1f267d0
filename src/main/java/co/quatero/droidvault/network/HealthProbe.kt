package co.quatero.droidvault.network

/**
 * Result of a health probe against the PC.
 *
 * - [Current] — the PC answered with a version this app speaks.
 * - [OldPc] — the PC answered, but its version is too old.
 * - [NotDroidVault] — something answered, but it is not a DroidVault PC app.
 * - [Failed] — the probe failed; [Failed.reason] says why.
 */
sealed class HealthProbe {
    data class Current(val version: Int) : HealthProbe()
    /**
     * OldPc and NotDroidVault are singletons with no payload; only Current and Failed carry data.
     */
    object OldPc : HealthProbe()
    object NotDroidVault : HealthProbe()
    data class Failed(val reason: String) : HealthProbe()
}
