package dk.selvelix.coreAnalytics

/** A signal sent to TelemetryDeck: its type and its parameters. */
open class AnalyticsEvent(
    val signalType: String,
    val parameters: Map<String, String> = emptyMap(),
)
