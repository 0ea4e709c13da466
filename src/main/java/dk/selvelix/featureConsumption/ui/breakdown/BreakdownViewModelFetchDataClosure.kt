/*
 * Loads breakdown data from the view model's repository for an optional date range and unit, then
 * writes the result into the view model's shared state. On success the response is mapped into
 * graph items and highlights inside a ContentState. On failure an ErrorState keeps the dates and
 * unit already held in state. The class is itself a suspend function taking a CoroutineScope, so a
 * caller can launch it as a coroutine block, though the scope argument is never used.
 */
package dk.selvelix.featureConsumption.ui.breakdown

import dk.selvelix.sharedEntities.MeasurementUnit
import app.format.DateFormats
import kotlinx.coroutines.CoroutineScope
import app.consumption.breakdown.ConsumptionBreakdownScreenData
import app.consumption.breakdown.ContentState
import app.consumption.breakdown.ErrorState
import app.consumption.breakdown.GraphItem
import app.consumption.breakdown.Highlight
import java.time.LocalDate

internal class BreakdownViewModelFetchDataClosure(
    private val viewModel: BreakdownViewModel,
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,
    private val unit: MeasurementUnit?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state holder is read once up front, and both result branches write to it after the
        // request completes.
        val state = viewModel.state
        // Each null filter is passed on as null, while each non-null date is formatted as the ISO
        // start of that day.
        viewModel.repository.getBreakdownDetails(
            startDate = startDate?.let { DateFormats.formatStartOfDayIso(it) },
            endDate = endDate?.let { DateFormats.formatStartOfDayIso(it) },
            unit = unit?.toString(),
        ).onSuccess { response ->
            val breakdownCategoryGraphItems = response.breakdownComparison?.categories
                ?.map {
                    GraphItem(
                        it.name,
                        it.first.percentage,
                        it.first.title,
                        it.second?.percentage,
                        it.second?.title,
                        it.categoryInfo?.description,
                    )
                } ?: listOf()

            state.value = ContentState(
                ConsumptionBreakdownScreenData(
                    state.value.unit ?: MeasurementUnit.KWH,
                    response.availableFrom,
                    response.availableTo,
                    response.breakdownComparison?.firstComparableDate?.date ?: state.value.firstDate,
                    response.breakdownComparison?.secondComparableDate?.date ?: state.value.secondDate,
                    response.breakdownComparison?.firstComparableDate?.value ?: "-",
                    response.breakdownComparison?.secondComparableDate?.value ?: "-",
                    breakdownCategoryGraphItems,
                    response.breakdownHighlights.map {
                        Highlight(
                            it.title,
                            it.description,
                        )
                    },
                )
            )
        }.onFailure {
            state.value = ErrorState(
                state.value.firstDate,
                state.value.secondDate,
                state.value.unit,
            )
        }
    }
}
