package app.overview2

import dk.selvelix.sharedEntities.Intensity

/** The overview's consumption card: the period's consumption against the expected, with its texts. */
data class CurrentConsumption(
    val consumptionStateDto: Intensity,
    val periodInformation: PeriodInformation,
    val estimatedConsumptionForPeriodTitle: String,
    val estimatedConsumptionForToday: String,
    val estimatedConsumptionsPercentage: Int,
    val title: String,
    val currentConsumptionTitle: String,
    val currentConsumptionPercentage: Int,
    val estimatedConsumptionForPeriodDescription: String,
    val currentConsumptionDescription: String,
    val currentConsumptionInfoText: String?,
    val estimatedConsumptionForTodayDescription: String,
    val estimatedConsumptionForTodayInfoText: String?,
    val estimatedConsumptionForPeriodInfoText: String?,
) : ContentBlock()
