package dk.selvelix.featureOverview.ui.overviewScreen

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.overview.action.ArticleClicked
import app.overview.action.BetaDisclaimerClicked
import app.overview.action.CheapestPriceModuleClicked
import app.overview.action.ConsumptionBreakdownCategoryInfoClicked
import app.overview.action.ConsumptionBreakdownInfoClicked
import app.overview.action.ConsumptionClicked
import app.overview.action.CurrentPriceModuleClicked
import app.overview.action.CurrentPriceSelectedIndexChanged
import app.overview.action.GreenEnergyBreakdownClicked
import actions.OverviewScreenActions
import app.overview.action.PromotionClicked
import app.overview.action.RetryClicked
import app.overview.action.SeeAllArticlesClicked
import app.overview.action.WeeklyConsumptionInfoClicked
import app.overview2.CurrentPriceIndexChanged
import app.ui.screen.BetaDisclaimerDialog
import app.ui.screen.CO2DetailsScreen
import app.ui.screen.CategoryInfoScreen
import app.ui.screen.ElectricityDetails
import app.ui.screen.PriceDetails
import navigation.OnboardingApi
import tracking.Analytics
import dk.selvelix.featureOverview.navigation.OverviewDestination
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData
import deeplink.AppSwitch
import deeplink.Url
import viewmodel.BaseViewModel
import promotions.AppSwitchPromotion
import promotions.UrlPromotion
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.format.Data
import onboarding.contract.OverviewContract
import configuration.ComponentConfig
import event.UpdateEvent

class OverviewViewModel(
    private val featureComponent: OverviewContract,
    private val navigator: OnboardingApi,
    config: ComponentConfig,
    private val analytics: Analytics
) : BaseViewModel(),
    DefaultLifecycleObserver {

    private var hasContent = false
    private val events = MutableSharedFlow<UpdateEvent>()

    val uiState =
        featureComponent.settings.flow
            .flowOn(config.context)
            .onEach {
                when(it) {
                    is Data<*> -> {
                        hasContent = true
                    }
                    else -> {}
                }
            }

    init {
        // Reacts to price index changes only after 10 seconds without a new one.
        viewModelScope.launch {
            events
                .debounce(10.seconds)
                .collect { featureComponent.reloadData(isManualUpdate = false) }
        }
        featureComponent.reloadData(isManualUpdate = true)
        featureComponent.handleOverviewChanges()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (hasContent) featureComponent.reloadData(isManualUpdate = false)

        analytics.trackEvent("overview_view")
    }

    fun handleActions(action: OverviewScreenActions) {
        when (action) {
            is ConsumptionClicked -> navigator.navigate(ElectricityDetails(featureComponent.repository.locationStore.deliveryArea().consumption.period))
            is CurrentPriceModuleClicked -> {
                analytics.trackEvent("electricity_price_module_click")
                navigator.navigate(PriceDetails(action.selectedTimeInfo))
            }
            is CheapestPriceModuleClicked -> {
                analytics.trackEvent(
                    "electricity_lowest_price_module_click",
                    mapOf("item_index" to "${action.index}")
                )
                navigator.navigate(PriceDetails(action.selectedTimeInfo))
            }
            is CurrentPriceSelectedIndexChanged -> {
                viewModelScope.launch {
                    events.emit(UpdateEvent())
                }
                viewModelScope.launch {
                    featureComponent.selectCurrentPriceIndex(CurrentPriceIndexChanged(action.selectedIndex))
                }
            }
            BetaDisclaimerClicked -> navigator.navigate(BetaDisclaimerDialog)
            ConsumptionBreakdownInfoClicked -> navigator.navigate(OverviewDestination.BreakdownInfoBottomSheet)
            GreenEnergyBreakdownClicked -> {
                analytics.trackEvent("co2_module_click")
                navigator.navigate(CO2DetailsScreen)
            }
            is PromotionClicked -> {
                val deepLink = when (val promotion = action.promotion) {
                    is AppSwitchPromotion -> AppSwitch(promotion.appToOpen, promotion.redirectUrl)
                    is UrlPromotion -> Url(promotion.url)
                }
                navigator.navigate(deepLink)
            }
            is ArticleClicked ->
                navigator.navigate(
                    OverviewDestination.Article(
                        ArticleInitialData(action.article.id, action.article.title, action.article.imageUrl)
                    )
                )
            RetryClicked -> featureComponent.reloadData(isManualUpdate = true)
            is SeeAllArticlesClicked -> navigator.navigate(OverviewDestination.Inspiration)
            WeeklyConsumptionInfoClicked -> navigator.navigate(OverviewDestination.WeeklyConsumptionInfoBottomSheet)
            is ConsumptionBreakdownCategoryInfoClicked -> navigator.navigate(CategoryInfoScreen(
                categoryName = action.label,
                categoryDescription = action.description
            ))
        }
    }
}
