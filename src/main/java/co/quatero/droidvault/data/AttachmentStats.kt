/*
 * Holds attachment totals and per-MIME-type counts keyed by type string.
 */
package co.quatero.droidvault.data

data class AttachmentStats(
    val totalAttachments: Int,
    val messagesWithAttachments: Int,
    val mimeTypes: Map<String, Int>
)
