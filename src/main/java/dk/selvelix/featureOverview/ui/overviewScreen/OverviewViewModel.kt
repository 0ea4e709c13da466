/*
 * Turns the feature component's settings flow into the overview UI state and sends screen actions
 * to navigation, analytics and data reloads. A Data emission sets hasContent, and onResume checks
 * it before asking for a non-manual reload, so a resume before any content has loaded adds no
 * reload. Construction requests a manual reload and starts handling overview changes. Price index
 * changes go into a shared flow that is debounced, so a reload follows only after 10 seconds with
 * no further change.
 */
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
import app.overview.action.OverviewAction as OverviewScreenActions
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
import onboarding.OnboardingApi
import preferences.OnboardingPreferences as Analytics
import dk.selvelix.featureOverview.navigation.OverviewDestination
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData
import deeplink.AppSwitch
import deeplink.Url
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.sharedUi.promotion.PromotionData.AppSwitch as AppSwitchPromotion
import dk.selvelix.sharedUi.promotion.PromotionData.Link as UrlPromotion
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.format.Data
import onboarding.contract.OverviewContract
import dispatchers.DispatcherProvider as ComponentConfig

class OverviewViewModel(
    private val featureComponent: OverviewContract,
    private val navigator: OnboardingApi,
    config: ComponentConfig,
    private val analytics: Analytics
) : BaseViewModel(),
    DefaultLifecycleObserver {

    /**
     * Set only from inside the uiState flow, so it turns true once a collector has received Data,
     * and nothing resets it to false.
     */
    private var hasContent = false
    /**
     * Carries no value, only the fact that the selected index changed; with default settings it
     * keeps no replay, so an emit made while nothing collects is dropped.
     */
    private val events = MutableSharedFlow<Unit>()

    /**
     * Cold flow: each collector subscribes to the settings flow again; flowOn moves only the
     * upstream work to the io dispatcher, while onEach and collection run in the collector's
     * context.
     */
    val uiState =
        featureComponent.settings.flow
            .flowOn(config.io)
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
        // The first load counts as manual, while reloads from resume and from the debounce do not.
        featureComponent.reloadData(isManualUpdate = true)
        featureComponent.handleOverviewChanges()
    }

    override fun onResume(owner: LifecycleOwner) {
        // For example, on the first resume right after init has already requested a load,
        // hasContent is still false, so no second load starts.
        if (hasContent) featureComponent.reloadData(isManualUpdate = false)

        analytics.track("overview_view")
    }

    /**
     * Matches singleton actions by equality with INSTANCE and the others by type, then navigates,
     * tracks and navigates, or starts data work.
     */
    fun handleActions(action: OverviewScreenActions) {
        when (action) {
            // The period is read from the current value of the location store's overview
            // configuration when the click happens.
            ConsumptionClicked.INSTANCE -> navigator.navigate(ElectricityDetails(featureComponent.repository.locationStore.value.overviewConfiguration.period))
            is CurrentPriceModuleClicked -> {
                analytics.track("electricity_price_module_click")
                navigator.navigate(PriceDetails(action.selectedTimeInfo))
            }
            is CheapestPriceModuleClicked -> {
                // The index is sent as a string property, e.g. index 2 becomes "2".
                analytics.track(
                    "electricity_lowest_price_module_click",
                    mapOf("item_index" to "${action.index}")
                )
                navigator.navigate(PriceDetails(action.selectedTimeInfo))
            }
            is CurrentPriceSelectedIndexChanged -> {
                // Launched separately because emitting to the shared flow can suspend until the
                // debounce collector takes it, which should not delay passing the new index below.
                viewModelScope.launch {
                    events.emit(Unit)
                }
                viewModelScope.launch {
                    featureComponent.currentPriceSelectedIndex(CurrentPriceIndexChanged(action.selectedIndex))
                }
            }
            BetaDisclaimerClicked.INSTANCE -> navigator.navigate(BetaDisclaimerDialog.INSTANCE)
            ConsumptionBreakdownInfoClicked.INSTANCE -> navigator.navigate(OverviewDestination.BreakdownInfoBottomSheet)
            GreenEnergyBreakdownClicked.INSTANCE -> {
                analytics.track("co2_module_click")
                navigator.navigate(CO2DetailsScreen.INSTANCE)
            }
            is PromotionClicked -> {
                // An app switch promotion keeps both its app URL and its fallback URL, while a
                // link promotion becomes a plain URL deep link.
                val deepLink = when (val promotion = action.promotion) {
                    is AppSwitchPromotion -> AppSwitch(promotion.appURL, promotion.fallbackURL)
                    is UrlPromotion -> Url(promotion.actionURL)
                }
                navigator.navigate(deepLink)
            }
            is ArticleClicked ->
                navigator.navigate(
                    OverviewDestination.Article(
                        ArticleInitialData(action.article.id, action.article.title, action.article.imageUrl)
                    )
                )
            // Retry counts as a manual update, like the load started in init.
            RetryClicked.INSTANCE -> featureComponent.reloadData(isManualUpdate = true)
            SeeAllArticlesClicked.INSTANCE -> navigator.navigate(OverviewDestination.Inspiration)
            WeeklyConsumptionInfoClicked.INSTANCE -> navigator.navigate(OverviewDestination.WeeklyConsumptionInfoBottomSheet)
            is ConsumptionBreakdownCategoryInfoClicked -> navigator.navigate(CategoryInfoScreen(
                action.label,
                action.description
            ))
        }
    }
}
