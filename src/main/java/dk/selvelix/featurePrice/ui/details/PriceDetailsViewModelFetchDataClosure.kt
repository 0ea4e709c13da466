package dk.selvelix.featurePrice.ui.details

import dk.selvelix.R
import app.format.Data
import app.format.Failure
import format.toUtcString
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import message.ErrorMessage
import app.pricedetails.DisplayPrice
import app.pricedetails.PriceCards
import app.pricedetails.PublicConsumptionPriceDetailsScreenData
import app.pricedetails.TimeStamps
import util.toIndexRange

internal class PriceDetailsViewModelFetchDataClosure(
    val viewModel: PriceDetailsViewModel,
    val startParam: String?,
    val endParam: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val startDate = startParam?.toUtcString()
        val endDate = endParam?.toUtcString()
        val withTax = viewModel.component.withTax.first()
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
                    val targetTimestamp = viewModel.selectedTimeInfo?.timestamp
                    if (targetTimestamp != null && !viewModel.shouldScrollToToday.value) {
                        val targetTime = ZonedDateTime.parse(targetTimestamp).toLocalDateTime()
                        val hours = Duration.between(it.timestamp, targetTime).toHours()
                        abs(hours.toInt()) < 1
                    } else {
                        val hours = Duration.between(it.timestamp, details.currentTimestamp).toHours()
                        abs(hours) < 1
                    }
                }
                viewModel.shouldScrollToToday.value = false
                viewModel.updateState(viewModel.uiState.copy(selectedIndex = position.takeIf { it != -1 }))
            } else {
                // Drop a selection that no longer fits the loaded values.
                val indicesRange = details.values.toIndexRange()
                val selectedIndex = viewModel.uiState.selectedIndex
                if (selectedIndex == null || indicesRange.contains(selectedIndex).not()) {
                    viewModel.updateState(viewModel.uiState.copy(selectedIndex = null))
                }
            }
            viewModel.putPageResult(
                Data(
                    PublicConsumptionPriceDetailsScreenData(
                        displayPeriod = details.displayPeriod,
                        measuredDemand = DisplayPrice(
                            price = details.averagePrice.price,
                            unit = details.averagePrice.unit,
                        ),
                        prices = PriceCards(
                            details.maximumPrice,
                            details.minimumPrice,
                            details.currentPrice,
                        ),
                        consumption = details.values,
                        timestamps = TimeStamps(
                            from = details.from,
                            to = details.to,
                            previousPeriod = details.pastPeriod,
                            nextPeriod = details.futurePeriod,
                            currentTimestamp = details.currentTimestamp,
                        ),
                        prediction = details.prediction,
                        maximumPrice = details.maximumPriceValue,
                    ),
                ),
            )
            if (viewModel.isLoading.value.not()) {
                viewModel.isLoading.value = true
            }
            viewModel.updateState(viewModel.uiState.copy(retrying = false))
        }
        result.exceptionOrNull()?.let {
            if (it is CancellationException) {
                return@let
            }
            viewModel.updateState(viewModel.uiState.copy(retrying = false))
            if (viewModel.isLoading.value) {
                viewModel.settings.showMessage(
                    ErrorMessage(viewModel.config.getString(R.string.consumption_price_details_error_range_message)),
                )
                val target = viewModel.uiState.currentPageIndex
                val newMap = viewModel.uiState.pageStates.toMutableMap()
                newMap[target] = Failure(it)
                viewModel.updateState(viewModel.uiState.copy(pageStates = newMap))
            } else {
                viewModel.uiStateFlow.value = Failure(it)
            }
        }
    }
}
