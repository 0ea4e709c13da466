/*
 * Hosts the overview screen in a Compose fragment and turns the screen's user actions into
 * effects. ComposableContent collects the overview state, animation progress and loading flag from
 * the Koin-provided view model and passes them to SolteVikScreen along with handleActions.
 * handleActions first handles the two refresh actions. For every other action, a when block either
 * works out a navigation destination, which is handed to preferences.navigate, or performs a side
 * effect and returns early. Side effects include editing the view model state in place, launching
 * view model coroutines, sending telemetry signals and placing a phone call.
 */
package dk.selvelix.featureOverview.ui.solteVik

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import deeplink.AppSwitch
import deeplink.Url
import dk.selvelix.featureLogin.ui.faqs.composable.callPhoneNumber as callNumber
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.loginStatusOf
import com.telemetrydeck.sdk.TelemetryManager
import auth.SessionValidator
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus
import app.solteVik.CallSupportClicked
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOverview.navigation.OverviewDestination
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData
import dk.selvelix.sharedUi.overview.SelectedTimeInfo
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import dk.selvelix.sharedUi.promotion.PromotionData.AppSwitch as DeepLink
import dk.selvelix.sharedUi.promotion.PromotionData.Link
import app.solteVik.ArticleClicked
import app.solteVik.CurrentPriceSelectedIndexChanged
import app.solteVik.GreenEnergyBreakdownClicked
import app.solteVik.PromotionClicked
import app.solteVik.SelectedTimeChanged
import app.solteVik.SolteVikAction as SolteVikScreenActions
import app.solteVik.PresetAction.first as CurrentPriceItemClicked
import app.solteVik.PresetAction.third as LoginClicked
import app.solteVik.PresetAction.second as MoreInspirationsClicked
import app.solteVik.PresetAction.fourth as RegisterClicked
import app.ui.screen.CO2DetailsScreen
import app.ui.screen.LoginScreen
import app.ui.screen.PriceDetails
import app.format.Data as Success
import app.format.Loading

class SolteVikFragment : BaseComposeFragment<SolteVikViewModel>() {
    /**
     * Resolved lazily through Koin, so the view model is created on first access and is scoped to
     * this fragment.
     */
    private val viewModel: SolteVikViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        val overviewState by viewModel.overviewState.collectAsState()
        // Starts at 0f so elevation is 0 dp before the first emission; progress scales linearly,
        // for example 0.5 gives 2 dp.
        val animationProgress by viewModel.animationProgress.collectAsState(initial = 0f)
        val loading by viewModel.loading.collectAsState()
        SolteVikScreen(
            state = overviewState,
            elevation = (animationProgress * 4).dp,
            refreshing = loading,
            handleActions = ::handleActions
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model to receive this fragment's lifecycle events for as long as the
        // fragment exists.
        lifecycle.addObserver(viewModel)
    }

    private fun handleActions(action: SolteVikScreenActions) {
        // Sets the loading flag but keeps the current overview content in place while refetching.
        if (action == app.solteVik.BareAction.instance) {
            viewModel.loadingState.value = true
            viewModel.fetchOverview()
        } else if (action == app.solteVik.PlainAction.instance) {
            // Unlike the branch above, this one discards the current content by setting the state
            // to Loading before the fetch.
            viewModel.overviewState.value = Loading
            viewModel.fetchOverview()
        } else {
            val analytics = viewModel.analytics
            val preferences = viewModel.preferences
            // Each branch either yields a destination for the navigate call at the end or returns
            // early so that no navigation happens.
            val destination = when (action) {
                is SelectedTimeChanged -> {
                    // The index is turned into a string because the signal parameters form a map
                    // of strings to strings.
                    val params = mapOf("item_index" to action.index.toString())
                    val tracker = analytics as AnalyticsTracker
                    // Every click signal carries the user's login status
                    TelemetryManager.signal(
                        "electricity_lowest_price_module_click",
                        null,
                        params + ("login_status" to loginStatusOf(tracker.consumptionUiAction.getSessionState()))
                    )
                    PriceDetails(action.selectedTimeInfo)
                }

                is PromotionClicked -> {
                    // The promotion decides the deep link: an app switch carrying its fallback
                    // URL, or a plain URL.
                    when (val promotion = action.promotion) {
                        is DeepLink -> AppSwitch(promotion.appURL, promotion.fallbackURL)
                        is Link -> Url(promotion.actionURL)
                    }
                }

                is CurrentPriceSelectedIndexChanged -> {
                    // Starts the view model's closure on viewModelScope; the selected index is
                    // then updated locally without waiting for it.
                    viewModel.viewModelScope.launch(
                        block = SolteVikViewModelHandleActionsClosure(viewModel)
                    )
                    // The safe cast leaves data null when the state is not a success, for example
                    // while Loading, so nothing changes.
                    val data =
                        (viewModel.overviewState.value as? Success<app.solteVik.SolteVikScreenData>)?.value
                    if (data != null) {
                        // Rebuilds CurrentPriceData with the new selectedIndex, keeping its values
                        // and currentTimeIndex; when currentPriceData is null, null is passed to
                        // the copy.
                        viewModel.overviewState.value = Success(
                            app.solteVik.SolteVikScreenData.copy(data,
                                data.currentPriceData?.let { app.solteVik.CurrentPriceData(it.values,
                                    action.selectedIndex, it.currentTimeIndex
                                ) }, false, 119
                            )
                        )
                    }
                    // Selecting a price index only updates state and never navigates.
                    return
                }

                CurrentPriceItemClicked -> {
                    val params = emptyMap<String, String>()
                    val tracker = analytics as AnalyticsTracker
                    TelemetryManager.signal(
                        "electricity_price_module_click",
                        null,
                        params + ("login_status" to loginStatusOf(tracker.consumptionUiAction.getSessionState()))
                    )
                    // Without loaded data or current price data, the click is tracked but no
                    // navigation follows.
                    val data =
                        (viewModel.overviewState.value as? Success<app.solteVik.SolteVikScreenData>)?.value
                            ?: return
                    val currentPrice = data.currentPriceData ?: return
                    // Opens details for the timestamp of the selected entry, so a selectedIndex of
                    // 3 uses values[3].timestamp; this relies on selectedIndex lying within
                    // values.
                    PriceDetails(
                        SelectedTimeInfo(
                            currentPrice.values[currentPrice.selectedIndex].timestamp,
                            null,
                            null
                        )
                    )
                }

                is ArticleClicked -> {
                    val article = action.article
                    // The article's id, title and image URL are passed as initial data for the
                    // article destination.
                    OverviewDestination.Article(
                        ArticleInitialData(
                            article.id,
                            article.title,
                            article.imageUrl
                        )
                    )
                }

                GreenEnergyBreakdownClicked.instance -> {
                    val params = emptyMap<String, String>()
                    val tracker = analytics as AnalyticsTracker
                    TelemetryManager.signal(
                        "co2_module_click",
                        null,
                        params + ("login_status" to loginStatusOf(tracker.consumptionUiAction.getSessionState()))
                    )
                    CO2DetailsScreen.INSTANCE
                }

                MoreInspirationsClicked -> OverviewDestination.Inspiration

                LoginClicked -> LoginScreen.INSTANCE

                RegisterClicked -> {
                    // The work runs on the view model's io dispatcher, and registration triggers
                    // no navigation here.
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = SolteVikViewModelHandleActionsClosure4(viewModel)
                    )
                    return
                }

                is CallSupportClicked -> {
                    // The support number comes from the session validator's current account
                    // status; a null status or a null number means no call is placed.
                    val phone = ((viewModel.repository as SessionValidator).state.value as AccountStatus?)?.customerSupportNumber
                    if (phone != null) {
                        callNumber(action.context, phone)
                    }
                    return
                }

                else -> return
            }

            // Reached only by branches that produced a destination.
            preferences.navigate(destination)
        }
    }
}
