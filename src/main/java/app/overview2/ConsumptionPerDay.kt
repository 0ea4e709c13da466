package app.overview2

import dk.selvelix.sharedEntities.Intensity

/** One day of the weekly consumption card and how high its consumption was. */
data class ConsumptionPerDay(val day: String, val consumptionStateDto: Intensity?)
