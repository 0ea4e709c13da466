package dk.selvelix.featureConsumption.ui.breakdown

import dk.selvelix.sharedEntities.MeasurementUnit
import app.format.DateFormats
import kotlinx.coroutines.CoroutineScope
import app.consumption.breakdown.ConsumptionBreakdownScreenData
import app.consumption.breakdown.ContentState
import app.consumption.breakdown.ErrorState
import app.consumption.breakdown.GraphItem
import model.Highlight
import java.time.LocalDate

internal class BreakdownViewModelFetchDataClosure(
    private val viewModel: BreakdownViewModel,
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,
    private val unit: MeasurementUnit?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        viewModel.repository.getBreakdownDetails(
            startDate = startDate?.let { DateFormats.formatStartOfDayIso(it) },
            endDate = endDate?.let { DateFormats.formatStartOfDayIso(it) },
            unit = unit?.toString(),
        ).onSuccess { response ->
            val breakdownCategoryGraphItems = response.breakdownComparison?.categories
                ?.map {
                    GraphItem(
                        name = it.name,
                        firstPercentage = it.first.percentage,
                        firstLabel = it.first.title,
                        secondPercentage = it.second?.percentage,
                        secondLabel = it.second?.title,
                        description = it.categoryInfo?.description,
                    )
                } ?: listOf()

            state.value = ContentState(
                screenData = ConsumptionBreakdownScreenData(
                    unit = state.value.unit ?: MeasurementUnit.KWH,
                    periodStart = response.availableFrom,
                    periodEnd = response.availableTo,
                    firstDate = response.breakdownComparison?.firstComparableDate?.date ?: state.value.firstDate,
                    firstTotal = response.breakdownComparison?.firstComparableDate?.value ?: "-",
                    secondDate = response.breakdownComparison?.secondComparableDate?.date ?: state.value.secondDate,
                    secondTotal = response.breakdownComparison?.secondComparableDate?.value ?: "-",
                    graphItems = breakdownCategoryGraphItems,
                    highlights = response.breakdownHighlights.map {
                        Highlight(
                            title = it.title,
                            description = it.description,
                        )
                    },
                )
            )
        }.onFailure {
            state.value = ErrorState(
                firstDate = state.value.firstDate,
                secondDate = state.value.secondDate,
                unit = state.value.unit,
            )
        }
    }
}
