/*
 * Builds and maintains the overview screen state and implements OverviewContract on a coroutine
 * scope that runs on the io dispatcher. reloadData, handleOverviewChanges and
 * currentPriceSelectedIndex each launch a closure class that receives this component. Those
 * closures and PrefsChangesCollector read the state from settings, publish new state through
 * settings.update and call back into buildOverview. The currentPriceSelectedIndex field is the
 * shared state that carries the user's price selection into every overview built afterwards.
 */
package dk.selvelix.featureOverview.domain.component

import dk.selvelix.featureOverview.data.repository.OverviewRepository
import dk.selvelix.sharedEntities.DeliveryArea
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import dispatchers.DispatcherProvider
import onboarding.contract.OverviewContract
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
import app.overview2.WeekConsumptionBlock
import ji.OverviewDataSource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.format.Data

class OverviewComponent(
    override val repository: OverviewRepository,
    override val settings: OverviewDataSource,
    dispatchers: DispatcherProvider,
) : OverviewContract {

    /**
     * SupervisorJob keeps a failing child from cancelling the scope, so a crash in one launched
     * closure leaves later launches working.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * Holds the running reload so that a new reloadData call cancels it first and only one reload
     * is active at a time.
     */
    private var reloadJob: Job? = null

    /**
     * Holds the preference collector; handleOverviewChanges cancels it before starting another, so
     * changes are never collected twice.
     */
    private var overviewJob: Job? = null

    /**
     * Null until the first CurrentPriceIndexChanged event; buildOverview copies it into each
     * non-empty overview so a rebuild keeps the selection.
     */
    private var currentPriceSelectedIndex: Int? = null

    // Consumption card first, then the week's, then the modules in the user's order, then all promotions.
    internal suspend fun buildOverview(
        sections: List<ContentBlock?>,
        pagePreferences: OverviewPagePreferences,
    ): Overview {
        // Location, unit, period and tax flag come from the first emission of the repository's
        // preferences, not from pagePreferences, which only supplies modulesOrder.
        val generalPreferences = repository.observePreferences().first()

        // Example: with sections [PromotionBlock P, CurrentPriceModuleItem C, WeekConsumptionBlock
        // W] and modulesOrder [CHEAPEST_TIME, CURRENT_PRICE], the list is [null, W, null, C, P],
        // and filterNotNull leaves [W, C, P].
        return if (sections.isNotEmpty()) {
            val promotionModules = sections.filterIsInstance<PromotionBlock>()
            val cardModules = buildList {
                add(
                    sections.firstOrNull {
                        // Only the first section of either consumption type is taken, so at most
                        // one consumption card appears.
                        it is CurrentConsumption || it is ConsumptionBreakdownItem
                    }
                )
                add(sections.firstOrNull { it is WeekConsumptionBlock })
                // Sections whose module type is absent from modulesOrder are dropped, and a type
                // listed twice adds the same first match twice.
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
                // Promotions keep their order within sections and always come last.
                addAll(promotionModules)
            }.filterNotNull()

            Overview(
                generalPreferences.locationId,
                generalPreferences.unit,
                generalPreferences.period,
                generalPreferences.includeTax,
                cardModules.toImmutableList(),
                currentPriceSelectedIndex,
            )
        } else {
            // An empty section list yields no modules and a null selected index, even when an
            // index is stored.
            Overview(
                generalPreferences.locationId,
                generalPreferences.unit,
                generalPreferences.period,
                generalPreferences.includeTax,
                persistentListOf(),
                null,
            )
        }
    }


    internal suspend fun getCurrentOverviewStateOrNull(): Overview? {

        // Yields null whenever the state is anything other than Data, for example before the first
        // content has been published.
        return (settings.state.first() as? Data)?.value
    }


    override suspend fun fetchArticleById(id: Int) = repository.fetchArticleById(id)

    override suspend fun fetchInspirationArticles() = repository.fetchInspirationArticles()

    override suspend fun fetchSolteVik(area: DeliveryArea, includeTax: Boolean) = repository.fetchSolteVik(area, includeTax)


    override fun currentPriceSelectedIndex(event: CurrentPriceIndexChanged) {
        val selectedIndex = event.selectedIndex
        currentPriceSelectedIndex = selectedIndex
        // The field is set before launching, so any buildOverview that runs after this call uses
        // the new index even if the closure has not yet run.
        scope.launch(block = OverviewComponentCurrentPriceSelectedIndexClosure(this, selectedIndex))
    }

    override fun handleOverviewChanges() {
        overviewJob?.cancel()
        overviewJob = scope.launch(block = OverviewComponentHandleOverviewChangesClosure(this))

    }

    override fun reloadData(isManualUpdate: Boolean) {
        reloadJob?.cancel()
        reloadJob = scope.launch(block = OverviewComponentReloadDataClosure(isManualUpdate, this))
    }
}
