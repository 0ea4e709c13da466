/*
 * Turns each delivery-area update into new screen state on the given view model. It fetches the
 * overview for that area, then writes either a failure or a complete screen-data value into the
 * view model's loading and overview fields. On success it also reads the first stored preferences
 * value and the repository's session state, so emit suspends until the fetch and that read both
 * finish. The screen data already published is read back so the user's chosen price-graph index
 * survives a refresh.
 */
package dk.selvelix.featureOverview.ui.solteVik

import app.settings.LocalPrefs
import auth.SessionValidator
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus

import dk.selvelix.sharedUi.pendingMasterDataModule.toPendingInfo
import dk.selvelix.sharedUi.promotion.toPromotionData

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

import app.solteVik.CurrentPriceData
import app.solteVik.DeliveryAreaInfo
import app.solteVik.SolteVikScreenData

import app.format.Data
import app.format.Failure

/**
 * Keeps no state of its own beyond the view model, so every emitted area simply overwrites the
 * fields set by the one before it.
 */
class OverviewCollector(
    val viewModel: SolteVikViewModel,
) : FlowCollector<DeliveryAreaInfo> {
    override suspend fun emit(value: DeliveryAreaInfo) {
        with(viewModel) {
            component
                .fetchSolteVik(value.deliveryArea, value.isActive)
                .onFailure {
                    // Cancellation is swallowed without touching the screen state
                    if (it !is CancellationException) {
                        // Loading is switched off only for real failures, so a cancelled fetch
                        // leaves the loading flag and the previous overview untouched.
                        loadingState.value = false
                        overviewState.value = Failure(it)
                    }
                }.onSuccess { overview ->
                    loadingState.value = false
                    // Only the current first value of the settings flow is taken, so a later
                    // preference change reaches the screen only with the next emitted area.
                    val prefs = (component.repository.preferences.settingsFlow() as Flow<LocalPrefs>).first()
                    overviewState.value =
                        Data(
                            SolteVikScreenData(
                                overview.cheapestPriceForecast,
                                overview.promotions.map { it.toPromotionData() }.toImmutableList(),
                                overview.inspiration?.articles?.toImmutableList(),
                                    overview.currentPrice?.let { currentPrice ->
                                        val currentIndex =
                                            currentPrice.values
                                                .indexOfFirst { currentPrice.currentTimestamp == it.timestamp }
                                                .takeIf { it != -1 }
                                        // Once a graph has been shown, keep the previously chosen index
                                        val chosenIndex =
                                            if (overviewState.value is Data) {
                                                ((overviewState.value as? Data<*>)?.value as SolteVikScreenData?)
                                                    ?.currentPriceData
                                                    ?.selectedIndex
                                            } else {
                                                // With no Data published yet (loading or failure),
                                                // the selection starts at the entry whose timestamp
                                                // matches the current one.
                                                currentIndex
                                            }
                                        // Example: with value timestamps [t0, t1, t2] and current
                                        // timestamp t1, currentIndex is 1; if the old Data had
                                        // selectedIndex 2, the graph keeps 2 and marks 1 as now;
                                        // if no timestamp matches, both fall back to 0.
                                        CurrentPriceData(
                                            currentPrice.values,
                                            chosenIndex ?: currentIndex ?: 0,
                                            currentIndex ?: 0,
                                        )
                                    },
                                overview.greenEnergyBreakdown,
                                !prefs.loginPromoDismissed && !repository.isSessionActive(),
                                (
                                    if (repository.isSessionActive()) {
                                        ((repository as SessionValidator).state.value as AccountStatus?)?.pendingMasterData
                                    } else {
                                        // The pending info is looked up only with an active
                                        // session, while the login promo flag above needs no
                                        // active session, so the two cards are never both
                                        // requested.
                                        null
                                    }
                                )?.toPendingInfo,
                            ),
                        )
                }
        }
    }
}
