package dk.selvelix.featureOverview.ui.solteVik

import breakdown.BreakdownEntry
import breakdown.GreenEnergyBreakdown

import dk.selvelix.sharedUi.pendingMasterDataModule.toPendingInfo
import dk.selvelix.sharedUi.promotion.toPromotionData

import extensions.toDeliveryAreaPrice

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import app.solteVik.CurrentPriceData
import app.solteVik.DeliveryAreaInfo
import app.solteVik.SolteVikScreenData

import app.format.Data
import app.format.Failure

class OverviewCollector(
    val viewModel: SolteVikViewModel,
) : FlowCollector<DeliveryAreaInfo> {
    override suspend fun emit(value: DeliveryAreaInfo) {
        with(viewModel) {
            overviewComponent
                .getSolteVik(value.deliveryArea, value.isActive)
                .onFailure {
                    // Cancellation is swallowed without touching the screen state
                    if (it !is CancellationException) {
                        isRefreshing.value = false
                        markPendingMasterDataGreenEnergyInfoAsComplete()
                        screenState.value = Failure(it)
                    }
                }.onSuccess { overview ->
                    isRefreshing.value = false
                    markPendingMasterDataGreenEnergyInfoAsComplete()
                    screenState.value =
                        Data(
                            SolteVikScreenData(
                                currentPrice = overview.currentPrice?.toDeliveryAreaPrice(),
                                promotions = overview.promotions.map { it.toPromotionData() }.toImmutableList(),
                                inspirations = overview.inspiration?.items?.toImmutableList(),
                                currentPriceDataGraph =
                                    overview.currentPriceGraph?.let { currentPrice ->
                                        val currentIndex =
                                            currentPrice.prices
                                                .indexOfFirst { currentPrice.currentId == it.id }
                                                .takeIf { it != -1 }
                                        // Once a graph has been shown, keep the previously chosen index
                                        val chosenIndex =
                                            if (hasSelectedPrice) {
                                                ((screenState.value as? Data<*>)?.data as SolteVikScreenData?)
                                                    ?.currentPriceDataGraph
                                                    ?.currentPriceIndex
                                            } else {
                                                currentIndex
                                            }
                                        hasSelectedPrice = true
                                        CurrentPriceData(
                                            prices = currentPrice.prices,
                                            currentPriceIndex = chosenIndex ?: 0,
                                            selectedIndex = currentIndex ?: 0,
                                        )
                                    },
                                cheapestPriceForecast =
                                    overview.cheapestPriceForecast?.let { cheapestPriceForecast ->
                                        GreenEnergyBreakdown(
                                            currentDate = cheapestPriceForecast.date,
                                            pendingData =
                                                cheapestPriceForecast.entries
                                                    .map { entry -> BreakdownEntry(entry.name, entry.value) }
                                                    .toImmutableList(),
                                        )
                                    },
                                isNotLoggedIn =
                                    !overviewComponent.repository.userStorage
                                        .observeUser()
                                        .map { it != null }
                                        .first(),
                                loginPromoData =
                                    (
                                        if (sessionManager.isLoggedIn()) {
                                            sessionManager.customerCache.value?.pendingMasterData
                                        } else {
                                            null
                                        }
                                    )?.toPendingInfo(),
                            ),
                        )
                }
        }
    }
}
