package dk.selvelix.featureConsumption.ui.electricityDetails

import app.telvilor.ComparisonWithTopEntry
import app.telvilor.ConsumptionDetail
import app.telvilor.GreenEnergy
import app.telvilor.Header
import app.telvilor.VerticalGraph
import dk.selvelix.R
import app.format.Data
import app.format.DateFormats
import app.format.Failure
import app.format.Loading
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import toast.ToastEvent

internal class ElectricityDetailsViewModelFetchTelviLorClosure(
    private val viewModel: ElectricityDetailsViewModel,
    private val page: Int,
    private val fromDate: String?,
    private val toDate: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            uiState = uiState.copy(
                currentPage = page,
                consumptionDetailMap = uiState.consumptionDetailMap.plus(page to Loading),
            )
            mutableState.value = Data(uiState)

            val period = uiState.period
            val unit = uiState.measurementUnit

            consumptionComponent.fetchTelviLor(
                period = period,
                unit = unit,
                fromDate = fromDate?.let(DateFormats::toUtcString),
                toDate = toDate?.let(DateFormats::toUtcString),
            ).fold(
                onSuccess = { result ->
                    val electricityDetail = ConsumptionDetail(
                        header = Header(
                            date = result.date,
                            cost = result.cost,
                        ),
                        graph = VerticalGraph(
                            data = result.data,
                            fixedEntries = result.fixedEntries,
                            missingEntries = result.missingEntries,
                            resolution = result.resolution,
                        ),
                        average = result.average,
                        comparisonPrevious = result.comparisonPrevious?.let { previous ->
                            ComparisonWithTopEntry(
                                title = result.breakdown?.topCategoryTitle,
                                maxY = listOf(previous.current, previous.previous).maxOf { it.value },
                                entry = previous,
                                category = result.breakdown?.categories?.maxBy { it.percentage },
                            )
                        },
                        comparisonOthers = result.comparisonOthers?.let { others ->
                            ComparisonWithTopEntry(
                                title = null,
                                maxY = listOf(others.current, others.previous).maxOf { it.value },
                                entry = others,
                                category = null,
                            )
                        },
                        breakdown = result.breakdown,
                        greenEnergy = GreenEnergy(result.greenEnergy),
                    )

                    uiState = uiState.copy(
                        consumptionDetailMap = uiState.consumptionDetailMap.plus(
                            page to Data<ConsumptionDetail>(
                                electricityDetail,
                            ),
                        ),
                        currentPage = page,
                        lastShownAverageConsumption = electricityDetail.average,
                        lastShownComparisonPreviousPeriod = electricityDetail.comparisonPrevious,
                        lastShownComparisonOthers = electricityDetail.comparisonOthers,
                        lastShownGreenEnergy = electricityDetail.greenEnergy,
                        canGoBack = result.data != null,
                        lastSuccessPage = uiState.currentPage,
                    )
                    mutableState.value = Data(uiState)
                    isLoading.value = true
                },
                onFailure = {
                    val isCancellation = it is CancellationException
                    if (isCancellation) return

                    if (isLoading.value) {
                        events.send(
                            ToastEvent(
                                resources.getString(
                                    R.string.consumption_graph_error_toast_message,
                                ),
                            ),
                        )
                        uiState = uiState.copy(
                            consumptionDetailMap = uiState.consumptionDetailMap.plus(page to Failure(it)),
                            currentPage = page,
                            lastShownAverageConsumption = null,
                            lastShownComparisonPreviousPeriod = null,
                            lastShownComparisonOthers = null,
                            lastShownGreenEnergy = null,
                            canGoBack = false,
                        )
                        mutableState.value = Data(uiState)
                    } else {
                        mutableState.value = Failure(it)
                    }
                },
            )
        }
    }
}
