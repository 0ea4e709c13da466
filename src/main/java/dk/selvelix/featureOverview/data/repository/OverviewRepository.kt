/*
 * Builds the overview screen's content from a single API response and exposes several other
 * fetches plus a combined preferences stream. fetchOverview reads the current profile for the
 * location and overview configuration and reads the tax flag from local preferences. It then calls
 * the API once and turns each optional section of the response into a domain block, dropping
 * sections that are absent. It appends one promotion block per promotion at the end. The other
 * fetches hand their arguments to safeNetworkRequest, and observePreferences merges the settings
 * flow with the profile flow.
 */
package dk.selvelix.featureOverview.data.repository

import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.coreUtils.safeNetworkRequest
import dk.selvelix.sharedEntities.DeliveryArea
import dk.selvelix.sharedEntities.Intensity
import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo
import onboarding.contract.OnboardingIntent
import overview.api.OverviewApi
import overview.module.ModuleStatusReceiver
import app.overview2.Category2
import app.overview2.ConsumptionBreakdown
import app.overview2.ConsumptionBreakdownItem
import app.overview2.ConsumptionPerDay
import app.overview2.CheapestPriceForecastLoaded
import app.overview2.ContentBlock
import app.overview2.CurrentConsumption
import app.overview2.CurrentPriceModuleItem
import app.overview2.GreenEnergyBreakdownModule
import app.overview2.InspirationBlock
import app.overview2.PeriodInformation
import app.overview2.PromotionBlock
import app.overview2.WeekConsumptionBlock
import app.settings.LocalPrefs
import app.overview2.OverviewPagePreferences
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.collections.immutable.toImmutableList
import dk.selvelix.sharedEntities.domain.consumption.EnergySource
import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown

/**
 * Reads remote data through api, the tax flag and settings stream through preferences, and the
 * current profile through locationStore.
 */
class OverviewRepository(
    val api: OverviewApi,
    val dispatcher: ModuleStatusReceiver,
    val preferences: LocalPrefsStorage,
    val locationStore: ProfileStorage
) : OnboardingIntent {

    override suspend fun fetchInspirationArticles() =
        safeNetworkRequest(OverviewRepositoryFetchInspirationArticlesClosure2,
            OverviewRepositoryFetchInspirationArticlesClosure3(this))


    /**
     * The second argument carries this repository and articleId, so the request can reach the API
     * with the requested article.
     */
    override suspend fun fetchArticleById(articleId: Int) =
        safeNetworkRequest(OverviewRepositoryFetchArticleByIdClosure2,
            OverviewRepositoryFetchArticleByIdClosure3(this, articleId))

    /**
     * Blocks come back in a fixed order: consumption or the period fallback, current price, week
     * consumption, consumption breakdown, cheapest price forecast, green energy, inspiration, then
     * promotions in response order.
     */
    override suspend fun fetchOverview(): List<ContentBlock?> {
        val profile = locationStore.value
        val locationId = profile.locationId
        val config = profile.overviewConfiguration
        val unit = config.unit.toString()
        val period = config.period.toString()
        val detailLevel = "android"
        // This call is not wrapped in safeNetworkRequest or a try, so any exception it throws
        // reaches the caller of fetchOverview.
        val overview = api.getOverview(
            locationId,
            unit,
            period,
            detailLevel,
            preferences.value.includeTax
        )
        val dateTitle = overview.dataTitle
        val dateSubtitle = overview.dataSubtitle
        // listOfNotNull drops every absent section, but the first slot is never null, because the
        // elvis applies to the whole let result.
        val contentBlocks = listOfNotNull(
            // Without current consumption or with an unknown state only the period is shown
            overview.currentConsumption?.let {
                val consumptionState = try {
                    // The text is uppercased before valueOf, which only accepts an exact constant
                    // name, so differences in letter case are tolerated. Any text that names no
                    // Intensity constant throws and becomes null.
                    Intensity.valueOf(it.consumptionState.uppercase())
                } catch (e: IllegalArgumentException) {
                    null
                }
                consumptionState?.let { state ->
                    CurrentConsumption(
                        state,
                        PeriodInformation(
                            dateTitle,
                            dateSubtitle
                        ),
                        it.estimatedConsumptionForPeriodTitle,
                        it.estimatedConsumptionForToday,
                        it.estimatedConsumptionsPercentage,
                        it.title,
                        it.userConsumptionTitle,
                        it.userConsumptionPercentage,
                        it.estimatedConsumptionForPeriodDescription,
                        it.userConsumptionDescription,
                        it.userConsumptionInfoText,
                        it.estimatedConsumptionForTodayDescription,
                        it.estimatedConsumptionForTodayInfoText,
                        it.estimatedConsumptionForPeriodInfoText
                    )
                }
            } ?: ConsumptionBreakdownItem(
                PeriodInformation(
                    dateTitle,
                    dateSubtitle
                )
            ),
            overview.currentPrice?.let {
                CurrentPriceModuleItem(it.toDomainModel())
            },
            overview.weekConsumption?.let {
                // Days keep the response order. Unlike the current consumption case, a day whose
                // state is missing or unknown is kept with a null state rather than dropped.
                WeekConsumptionBlock(
                    it.consumptionPerDay.map { day ->
                        ConsumptionPerDay(
                            day.day,
                            day.state?.let { state ->
                                try {
                                    Intensity.valueOf(state.uppercase())
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }
                        )
                    }.toImmutableList(),
                    it.dateTitle
                )
            },
            overview.consumptionBreakdown?.let {
                ConsumptionBreakdown(
                    it.categories.map { category ->
                        Category2(
                            category.percentage,
                            category.categoryInfo?.let { info ->
                                CategoryInfo(
                                    description = info.description
                                )
                            },
                            category.name,
                            category.value
                        )
                    }.toImmutableList(),
                    it.title
                )
            },
            overview.cheapestPriceForecast?.let {
                CheapestPriceForecastLoaded(
                    it.toModel()
                )
            },
            overview.greenEnergyBreakdown?.let {
                GreenEnergyBreakdownModule(
                    breakdown = GreenEnergyBreakdown(
                        totalPercentage = it.totalPercentage,
                        sources = it.energySources.map { source ->
                            EnergySource(
                                name = source.title,
                                percentage = source.percentage
                            )
                        }.toImmutableList()
                    )
                )
            },
            overview.inspiration?.let {
                InspirationBlock(
                    it.articles.map { article ->
                        article.toDomainModel()
                    }.toImmutableList()
                )
            }
        )
        // The blocks are copied into a mutable list so promotions can follow the modules. For
        // example, three modules and two promotions give five blocks, with the promotions at
        // indices 3 and 4.
        val modulesAndPromotions = ArrayList<ContentBlock?>(contentBlocks)
        overview.promotions?.forEach { promotion ->
            modulesAndPromotions.add(PromotionBlock(promotion.toDomain()))
        }
        // A fresh read-only copy is returned, so the mutable list used for building is not exposed
        // to callers.
        return modulesAndPromotions.toList()
    }

    /**
     * deliveryArea and useBackup travel with this repository in the second argument to
     * safeNetworkRequest.
     */
    override suspend fun fetchSolteVik(deliveryArea: DeliveryArea, useBackup: Boolean) =
        safeNetworkRequest(OverviewRepositoryFetchSolteVikClosure2,
            OverviewRepositoryFetchSolteVikClosure3(this, deliveryArea, useBackup))


    /**
     * combine emits only after both the settings flow and the profile flow have produced a value.
     * After that, it emits again whenever either one changes, pairing the newest value of each.
     */
    override fun observePreferences(): Flow<OverviewPagePreferences> = combine(
        preferences.settingsFlow() as Flow<LocalPrefs>,
        locationStore.observe(),
        OverviewRepositoryObservePreferencesClosure()
    )
}
