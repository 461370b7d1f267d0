package co.quatero.droidvault.data

/**
 * Aggregated device, provider, conversation and attachment diagnostics
 * together with redacted samples.
 */
data class DiagnosticsReport(
    val deviceInfo: DeviceDiagInfo,
    val providerColumns: ProviderColumns,
    val smsSummary: ProviderSummary,
    val mmsSummary: ProviderSummary,
    val conversationStats: ConversationStats,
    val attachmentStats: AttachmentStats,
    val samples: RedactedSamples,
    val generatedAt: String
)
