package dk.selvelix.featureOverview.data.repository

import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.coreUtils.NetworkAndClickUtils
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
import app.settings.ProfileInfo
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import utils.ComposeUtils
import greenenergy.EnergySource
import greenenergy.GreenEnergyBreakdown

class OverviewRepository(
    val api: OverviewApi,
    val dispatcher: ModuleStatusReceiver,
    val preferences: LocalPrefsStorage,
    val locationStore: ProfileStorage
) : OnboardingIntent {

    override suspend fun fetchInspirationArticles() =
        NetworkAndClickUtils.safeNetworkRequest(FetchInspirationArticlesErrorMapper,
            OverviewRepositoryFetchInspirationArticlesClosure3(this))


    override suspend fun fetchArticleById(articleId: Int) =
        NetworkAndClickUtils.safeNetworkRequest(FetchArticleByIdErrorMapper,
            OverviewRepositoryFetchArticleByIdClosure3(this, articleId))

    override suspend fun fetchOverview(): List<ContentBlock?> {
        val profile = locationStore.getValue()
        val locationId = profile.locationId
        val config = profile.overviewConfiguration
        val unit = config.unit.toString()
        val period = config.period.toString()
        val detailLevel = "android"
        val overview = api.getOverview(
            locationId,
            unit,
            period,
            detailLevel,
            preferences.getSettings().flag
        )
        val dateTitle = overview.dateTitle
        val dateSubtitle = overview.dateSubtitle
        val contentBlocks = listOfNotNull(
            // Without current consumption or with an unknown state only the period is shown
            overview.currentConsumption?.let {
                val consumptionState = try {
                    Intensity.valueOf(it.consumptionState.uppercase())
                } catch (e: IllegalArgumentException) {
                    null
                }
                consumptionState?.let { state ->
                    CurrentConsumption(
                        consumptionStateDto = state,
                        periodInformation = PeriodInformation(
                            dateTitle = dateTitle,
                            dateSubtitle = dateSubtitle
                        ),
                        estimatedConsumptionForPeriodTitle = it.estimatedConsumptionForPeriodTitle,
                        estimatedConsumptionForToday = it.estimatedConsumptionForToday,
                        estimatedConsumptionsPercentage = it.estimatedConsumptionsPercentage,
                        title = it.title,
                        currentConsumptionTitle = it.userConsumptionTitle,
                        currentConsumptionPercentage = it.userConsumptionPercentage,
                        estimatedConsumptionForPeriodDescription = it.estimatedConsumptionForPeriodDescription,
                        currentConsumptionDescription = it.userConsumptionDescription,
                        currentConsumptionInfoText = it.userConsumptionInfoText,
                        estimatedConsumptionForTodayDescription = it.estimatedConsumptionForTodayDescription,
                        estimatedConsumptionForTodayInfoText = it.estimatedConsumptionForTodayInfoText,
                        estimatedConsumptionForPeriodInfoText = it.estimatedConsumptionForPeriodInfoText
                    )
                }
            } ?: ConsumptionBreakdownItem(
                PeriodInformation(
                    dateTitle = dateTitle,
                    dateSubtitle = dateSubtitle
                )
            ),
            overview.currentPrice?.let {
                CurrentPriceModuleItem(it.toDomainModel())
            },
            overview.weekConsumption?.let {
                WeekConsumptionBlock(
                    entries = ComposeUtils.toImmutableList(it.consumptionPerDay.map { day ->
                        ConsumptionPerDay(
                            day = day.day,
                            consumptionStateDto = day.state?.let { state ->
                                try {
                                    Intensity.valueOf(state.uppercase())
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }
                        )
                    }),
                    dateTitle = it.dateTitle
                )
            },
            overview.consumptionBreakdown?.let {
                ConsumptionBreakdown(
                    categories = ComposeUtils.toImmutableList(it.categories.map { category ->
                        Category2(
                            percent = category.percentage,
                            categoryInfo = category.categoryInfo?.let { info ->
                                CategoryInfo(
                                    description = info.description
                                )
                            },
                            title = category.name,
                            value = category.value
                        )
                    }),
                    title = it.title
                )
            },
            overview.cheapestPriceForecast?.let {
                CheapestPriceForecastLoaded(
                    model = it.toModel()
                )
            },
            overview.greenEnergyBreakdown?.let {
                GreenEnergyBreakdownModule(
                    breakdown = GreenEnergyBreakdown(
                        totalPercentage = it.totalPercentage,
                        energySources = ComposeUtils.toImmutableList(it.energySources.map { source ->
                            EnergySource(
                                type = source.title,
                                percentage = source.percentage
                            )
                        })
                    )
                )
            },
            overview.inspiration?.let {
                InspirationBlock(
                    articles = ComposeUtils.toImmutableList(it.articles.map { article ->
                        article.toDomainModel()
                    })
                )
            }
        )
        val modulesAndPromotions = ArrayList<ContentBlock?>(contentBlocks)
        overview.promotions?.forEach { promotion ->
            modulesAndPromotions.add(PromotionBlock(promotion.toModel()))
        }
        return modulesAndPromotions.toList()
    }

    override suspend fun fetchSolteVik(deliveryArea: DeliveryArea, useBackup: Boolean) =
        NetworkAndClickUtils.safeNetworkRequest(FetchSolteVikErrorMapper,
            OverviewRepositoryFetchSolteVikClosure3(this, deliveryArea, useBackup))


    override fun observePreferences(): Flow<ProfileInfo> = combine(
        preferences.settingsFlow(),
        locationStore.observe(),
        OverviewRepositoryObservePreferencesClosure()
    )
}
