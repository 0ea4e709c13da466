package analytics

import dk.selvelix.coreAnalytics.AnalyticsEvent
import dk.selvelix.sharedEntities.Period

/** What the user chooses in the display options. */
sealed class EnergyTypeOptionEvent(signalType: String, parameters: Map<String, String>) : AnalyticsEvent(signalType, parameters) {
    /** The consumption pages' period. */
    class SelectPeriod(period: Period) : EnergyTypeOptionEvent("display_options_consumption_period", mapOf("time_period" to period.toString()))
}
