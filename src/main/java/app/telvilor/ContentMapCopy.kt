package app.telvilor

import app.format.UiState
import consumptiondata.AverageConsumption
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period

/** The copy that the Kotlin data class [ContentMap] had, for its Kotlin callers. */
fun ContentMap.copy(
    currentPage: Int = this.currentPage,
    period: Period = this.period,
    measurementUnit: MeasurementUnit = this.measurementUnit,
    consumptionDetailMap: Map<Int, UiState<ConsumptionDetail>> = this.consumptionDetailMap,
    selectedIndex: Int? = this.selectedIndex,
    lastShownAverageConsumption: AverageConsumption? = this.lastShownAverageConsumption,
    lastShownComparisonPreviousPeriod: ComparisonWithTopEntry? = this.lastShownComparisonPreviousPeriod,
    lastShownComparisonOthers: ComparisonWithTopEntry? = this.lastShownComparisonOthers,
    lastShownGreenEnergy: GreenEnergy? = this.lastShownGreenEnergy,
    canGoBack: Boolean = this.canGoBack,
    lastSuccessPage: Int? = this.lastSuccessPage,
) = ContentMap(
    currentPage, period, measurementUnit, consumptionDetailMap, selectedIndex, lastShownAverageConsumption,
    lastShownComparisonPreviousPeriod, lastShownComparisonOthers, lastShownGreenEnergy, canGoBack, lastSuccessPage,
)
