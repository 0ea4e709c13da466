package dk.selvelix.featureOverview.domain.component

import analytics.AnalyticsTracker
import onboarding.contract.OnboardingIntent
import onboarding.contract.OverviewContract
import contracts.OverviewDataSource
import dk.selvelix.sharedEntities.DeliveryArea
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.overview2.CheapestPriceForecastLoaded
import app.overview2.ConsumptionBreakdown
import app.overview2.ConsumptionBreakdownItem
import app.overview2.ContentBlock
import app.overview2.CurrentConsumption
import app.overview2.CurrentPriceIndexChanged
import app.overview2.CurrentPriceModuleItem
import app.overview2.GreenEnergyBreakdownModule
import app.overview2.InspirationBlock
import app.overview2.Overview
import app.overview2.OverviewPagePreferences
import app.overview2.PromotionBlock
import app.format.Data

class OverviewComponent(
    private val repository: OnboardingIntent,
    private val settings: OverviewDataSource,
    analyticsTracker: AnalyticsTracker,
) : OverviewContract {
    private val scope = CoroutineScope(SupervisorJob() + analyticsTracker.dispatcher)
    private var overviewJob: Job? = null
    private var reloadJob: Job? = null
    private var currentPriceSelectedIndex: Int? = null

    // Consumption card first, then the modules in the user's order, then all promotions.
    internal suspend fun buildOverview(
        sections: List<ContentBlock>,
        pagePreferences: OverviewPagePreferences,
    ): Overview {
        val generalPreferences = repository.observePreferences().first()

        return if (sections.isNotEmpty()) {
            val promotionModules = sections.filterIsInstance<PromotionBlock>()
            val cardModules = buildList {
                add(
                    sections.firstOrNull {
                        it is CurrentConsumption || it is ConsumptionBreakdownItem
                    }
                )
                pagePreferences.modulesOrder.forEach { moduleType ->
                    add(
                        when (moduleType) {
                            RearrangeableOverviewModule.CURRENT_PRICE -> {
                                sections.firstOrNull {
                                    it is CurrentPriceModuleItem
                                }
                            }

                            RearrangeableOverviewModule.CHEAPEST_TIME -> {
                                sections.firstOrNull {
                                    it is CheapestPriceForecastLoaded
                                }
                            }

                            RearrangeableOverviewModule.CONSUMPTION_BREAKDOWN -> {
                                sections.firstOrNull {
                                    it is ConsumptionBreakdown
                                }
                            }

                            RearrangeableOverviewModule.GREEN_ENERGY_BREAKDOWN -> {
                                sections.firstOrNull {
                                    it is GreenEnergyBreakdownModule
                                }
                            }

                            RearrangeableOverviewModule.INSPIRATION -> {
                                sections.firstOrNull {
                                    it is InspirationBlock
                                }
                            }
                        }
                    )
                }
                addAll(promotionModules)
            }.filterNotNull()

            Overview(
                locationId = generalPreferences.locationId,
                unit = generalPreferences.unit,
                timePeriod = generalPreferences.period,
                priceDisplay = generalPreferences.includeTax,
                items = cardModules.toImmutableList(),
                currentPriceSelectedIndex = currentPriceSelectedIndex,
            )
        } else {
            Overview(
                locationId = generalPreferences.locationId,
                unit = generalPreferences.unit,
                timePeriod = generalPreferences.period,
                priceDisplay = generalPreferences.includeTax,
                items = persistentListOf(),
                currentPriceSelectedIndex = null,
            )
        }
    }

    internal suspend fun getCurrentOverviewStateOrNull(): Overview? =
        when (val currentState = settings.overviewState.first()) {
            is Data -> currentState.value
            else -> null
        }

    override suspend fun fetchArticleById(id: Int) = repository.fetchArticleById(id)

    override suspend fun fetchInspirationArticles() = repository.fetchInspirationArticles()

    override suspend fun fetchSolteVik(
        area: DeliveryArea,
        includeGreenEnergy: Boolean
    ) = repository.fetchSolteVik(area, includeGreenEnergy)

    override fun handleOverviewChanges() {
        overviewJob?.cancel()
        overviewJob = scope.launch(block = OverviewComponentHandleOverviewChangesClosure(this))
    }

    override fun currentPriceSelectedIndex(event: CurrentPriceIndexChanged) {
        val selectedIndex = event.selectedIndex
        currentPriceSelectedIndex = selectedIndex
        scope.launch(block = OverviewComponentCurrentPriceSelectedIndexClosure(this, selectedIndex))
    }

    override fun reloadData(refreshData: Boolean) {
        reloadJob?.cancel()
        reloadJob = scope.launch(block = OverviewComponentReloadDataClosure(refreshData, this))
    }
}
