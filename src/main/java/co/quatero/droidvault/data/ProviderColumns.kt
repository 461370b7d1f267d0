package co.quatero.droidvault.data

/**
 * Column names reported by the message providers.
 *
 * @property smsColumns     Columns present in the SMS provider.
 * @property mmsColumns     Columns present in the MMS provider.
 * @property mmsPartColumns Columns present in the MMS part provider.
 * @property mmsSmsColumns  Columns present in the combined MMS-SMS provider.
 */
data class ProviderColumns(
    val smsColumns: List<String>,
    val mmsColumns: List<String>,
    val mmsPartColumns: List<String>,
    val mmsSmsColumns: List<String>,
)
