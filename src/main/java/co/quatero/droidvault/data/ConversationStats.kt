/*
 * Holds conversation, group and participant counts, with suspected RCS count and indicators.
 */
package co.quatero.droidvault.data

data class ConversationStats(
    val totalConversations: Int,
    val groupConversations: Int,
    val uniqueParticipants: Int,
    val suspectedRcsCount: Int,
    val suspectedRcsIndicators: List<String>
)
