package co.quatero.droidvault.data

/**
 * Aggregate statistics about the scanned messages.
 *
 * @property totalCount          Number of rows scanned.
 * @property typeBreakdown       Message count per type name.
 * @property messagesWithBody    Rows with a body.
 * @property messagesWithoutBody Rows without a body.
 * @property messagesWithSender  Rows with a sender.
 * @property messagesWithoutSender Rows without a sender.
 * @property messagesWithTimestamp Rows with a timestamp.
 * @property messagesWithoutTimestamp Rows without a timestamp.
 * @property distinctSubIds      Distinct subscription IDs observed.
 * @property distinctProtocols   Distinct protocol values observed.
 * @property rawTypeValues       Count per raw `type` value.
 */
data class ProviderSummary(
    val totalCount: Int,
    val typeBreakdown: Map<String, Int>,
    val messagesWithBody: Int,
    val messagesWithoutBody: Int,
    val messagesWithSender: Int,
    val messagesWithoutSender: Int,
    val messagesWithTimestamp: Int,
    val messagesWithoutTimestamp: Int,
    val distinctSubIds: Set<Int>,
    val distinctProtocols: Set<Int>,
    val rawTypeValues: Map<Int, Int>,
)
