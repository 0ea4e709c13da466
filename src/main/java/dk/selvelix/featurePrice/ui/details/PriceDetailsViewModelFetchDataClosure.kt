/*
 * Loads price details for an optional start and end time and folds the outcome into the view
 * model's state. The start and end strings are converted to UTC strings, and the tax choice is
 * read once from its flow; all three go to the component's fetch. On success the code picks or
 * clears the selected index, publishes the page data, sets isLoading and updates the state. On a
 * failure other than cancellation it either stores the error for the current page and sends a
 * message, or replaces the whole screen state. isLoading is what separates the first load from
 * later ones.
 */
package dk.selvelix.featurePrice.ui.details

import dk.selvelix.R
import app.format.Data
import app.format.Failure
import app.format.DateFormats.toUtcString
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import nl.ToastMessage as ErrorMessage
import app.pricedetails.DisplayPrice
import app.pricedetails.PriceCards
import app.pricedetails.PriceDetailsPages
import app.pricedetails.PublicConsumptionPriceDetailsScreenData
import app.pricedetails.TimeStamps

/**
 * Runs as a suspend function of a coroutine scope; the scope argument is not used.
 */
internal class PriceDetailsViewModelFetchDataClosure(
    val viewModel: PriceDetailsViewModel,
    val startParam: String?,
    val endParam: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null parameter skips the conversion and reaches the fetch as null.
        val startDate = startParam?.let(::toUtcString)
        val endDate = endParam?.let(::toUtcString)
        // first() takes one value from the flow, so a tax change made after this point does not
        // affect this fetch.
        val withTax = viewModel.component.observePriceDetails().first()
        val result = viewModel.component.fetchPriceDetails(
            startDate,
            withTax,
            endDate,
        )
        result.onSuccess { details ->
            val shouldSelectCurrentIndex = viewModel.isLoading.value
            if (!shouldSelectCurrentIndex) {
                // First load: select the entry closest to the chosen time, or to the current time.
                val position = details.values.indexOfFirst {
                    val targetTimestamp = viewModel.selectedTimeInfo?.time
                    // The chosen time is used only if one exists and no jump to today is pending.
                    if (targetTimestamp != null && !viewModel.shouldScrollToToday.value) {
                        val targetTime = ZonedDateTime.parse(targetTimestamp).toLocalDateTime()
                        val hours = Duration.between(it.timestamp, targetTime).toHours()
                        abs(hours.toInt()) < 1
                    } else {
                        val hours = Duration.between(it.timestamp, details.currentTimestamp).toHours()
                        abs(hours) < 1
                    }
                }
                // The flag is cleared so that it applies only to this load.
                viewModel.shouldScrollToToday.value = false
                // takeIf turns -1 into null, which leaves nothing selected.
                viewModel.updateState(PriceDetailsPages.copy(viewModel.uiState, false, false, 0, false, position.takeIf { it != -1 }, null, false, null, 239))
            } else {
                // Drop a selection that no longer fits the loaded values.
                val indicesRange = details.values.indices
                val selectedIndex = viewModel.uiState.selectedIndex
                // Example: with 24 values, an index of 30 or a null index is reset here, and an
                // index of 5 is kept.
                if (selectedIndex == null || indicesRange.contains(selectedIndex).not()) {
                    viewModel.updateState(PriceDetailsPages.copy(viewModel.uiState, false, false, 0, false, null, null, false, null, 239))
                }
            }
            // The details are repackaged into the screen's data types, grouping the price cards
            // and the timestamps.
            viewModel.putPageResult(
                Data(
                    PublicConsumptionPriceDetailsScreenData(
                        details.displayPeriod,
                        DisplayPrice(
                            details.averagePrice.price,
                            details.averagePrice.unit,
                        ),
                        PriceCards(
                            details.highestPrice,
                            details.cheapestPrice,
                            details.currentPrice,
                        ),
                        details.values,
                        TimeStamps(
                            details.from,
                            details.to,
                            details.pastPeriod,
                            details.futurePeriod,
                            details.currentTimestamp,
                        ),
                        details.prediction,
                        details.maximumPrice,
                    ),
                ),
            )
            // After this, later successes take the branch that only checks the existing selection.
            if (viewModel.isLoading.value.not()) {
                viewModel.isLoading.value = true
            }
            viewModel.updateState(PriceDetailsPages.copy(viewModel.uiState, false, false, 0, false, null, null, false, null, 191))
        }
        result.exceptionOrNull()?.let {
            // Cancellation is ignored so that a cancelled fetch shows no error.
            if (it is CancellationException) {
                return@let
            }
            viewModel.updateState(PriceDetailsPages.copy(viewModel.uiState, false, false, 0, false, null, null, false, null, 191))
            // Once data has loaded, the error is limited to the current page and also reported as
            // a message.
            if (viewModel.isLoading.value) {
                viewModel.settings.send(
                    ErrorMessage(viewModel.config.getString(R.string.consumption_price_details_error_range_message)),
                )
                val target = viewModel.uiState.currentPageIndex
                // A mutable copy is made so the failure can be stored under the current page index
                // before the new map is passed to the state.
                val newMap = viewModel.uiState.pageStates.toMutableMap()
                newMap[target] = Failure(it)
                viewModel.updateState(PriceDetailsPages.copy(viewModel.uiState, false, false, 0, false, null, null, false, newMap, 127))
            } else {
                // With no earlier data, the whole screen state becomes the failure.
                viewModel.uiStateFlow.value = Failure(it)
            }
        }
    }
}
