/*
 * Holds device manufacturer, model, OS version, SDK level and optional SMS package.
 */
package co.quatero.droidvault.data

data class DeviceDiagInfo(
    val manufacturer: String,
    val model: String,
    val androidVersion: String,
    val sdkInt: Int,
    val defaultSmsPackage: String?
)
