/*
 * Loads one page of electricity consumption details and writes the outcome into the view model's
 * state. invoke first marks the page as Loading and publishes it. It then calls fetchTelviLor with
 * the state's period and unit plus the optional dates. On success the result is reshaped into a
 * ConsumptionDetail, stored under the page and copied into the lastShown fields; on failure the
 * outcome depends on isLoading, which the success branch sets to true. Each change first copies
 * uiState and then assigns Data(uiState) to mutableState, so observers only receive finished
 * copies.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails

import app.telvilor.ComparisonWithTopEntry
import app.telvilor.ConsumptionDetail
import app.telvilor.GreenEnergy
import app.telvilor.Header
import app.telvilor.VerticalGraph
import app.telvilor.copy
import dk.selvelix.R
import app.format.Data
import app.format.DateFormats
import app.format.Failure
import app.format.Loading
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import nl.ToastMessage as ToastEvent

/**
 * Holds the page to load and the optional date bounds; an instance is a suspend function value
 * taking a CoroutineScope, which invoke does not use.
 */
internal class ElectricityDetailsViewModelFetchTelviLorClosure(
    private val viewModel: ElectricityDetailsViewModel,
    private val page: Int,
    private val fromDate: String?,
    private val toDate: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Adding page to the map replaces any earlier entry for that page, so a page loaded
            // again goes back to Loading before the fetch.
            uiState = uiState.copy(
                currentPage = page,
                consumptionDetailMap = uiState.consumptionDetailMap.plus(page to Loading),
            )
            mutableState.value = Data(uiState)

            // Period and unit are read after the Loading update, and each date is converted with
            // toUtcString only when present, otherwise null is passed on.
            val period = uiState.period
            val unit = uiState.measurementUnit

            // On success each comparison entry takes the larger of its two values, e.g. 120 and 95
            // give 120; the previous-period entry also takes the breakdown category with the
            // highest percentage, or null when breakdown or its categories are absent or empty.
            // canGoBack follows whether the result has a previous period. A CancellationException
            // returns from invoke with no state change or event, because fold is inline.
            featureComponent.fetchTelviLor(
                period,
                unit,
                fromDate?.let(DateFormats::toUtcString),
                toDate?.let(DateFormats::toUtcString),
            ).fold(
                onSuccess = { result ->
                    val electricityDetail = ConsumptionDetail(
                        Header(
                            result.total,
                            result.displayPeriod,
                        ),
                        VerticalGraph(
                            result.previousPeriod,
                            result.toDate,
                            result.fromDate,
                            result.records,
                        ),
                        result.averageConsumption,
                        result.comparisonPreviousPeriod?.let { previous ->
                            ComparisonWithTopEntry(
                                result.breakdown?.topCategoryTitle,
                                listOf(previous.firstValue, previous.secondValue).maxOf { it.value },
                                previous,
                                result.breakdown?.categories?.maxByOrNull { it.percentage },
                            )
                        },
                        result.comparisonOthers?.let { others ->
                            ComparisonWithTopEntry(
                                null,
                                listOf(others.firstValue, others.secondValue).maxOf { it.value },
                                others,
                                null,
                            )
                        },
                        result.breakdown,
                        GreenEnergy(result.greenEnergy),
                    )

                    uiState = uiState.copy(
                        consumptionDetailMap = uiState.consumptionDetailMap.plus(
                            page to Data<ConsumptionDetail>(
                                electricityDetail,
                            ),
                        ),
                        currentPage = page,
                        lastShownAverageConsumption = electricityDetail.averageConsumption,
                        lastShownComparisonPreviousPeriod = electricityDetail.comparisonPreviousPeriod,
                        lastShownComparisonOthers = electricityDetail.comparisonOthers,
                        lastShownGreenEnergy = electricityDetail.greenEnergy,
                        canGoBack = result.previousPeriod != null,
                        lastSuccessPage = uiState.currentPage,
                    )
                    mutableState.value = Data(uiState)
                    isLoading.value = true
                },
                onFailure = {
                    val isCancellation = it is CancellationException
                    if (isCancellation) return

                    if (isLoading.value) {
                        // Reached only while isLoading is true, so the error goes out as a toast
                        // and the screen keeps showing data.
                        events.send(
                            ToastEvent(
                                resources.getString(
                                    R.string.consumption_graph_error_toast_message,
                                ),
                            ),
                        )
                        // Only this page becomes Failure; the lastShown fields are cleared and
                        // canGoBack is false, so no values from another page stay visible for it.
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
                        // With isLoading false the whole screen state becomes Failure instead of a
                        // per-page entry.
                        mutableState.value = Failure(it)
                    }
                },
            )
        }
    }
}
