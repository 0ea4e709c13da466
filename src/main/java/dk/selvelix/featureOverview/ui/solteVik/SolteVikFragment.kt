package dk.selvelix.featureOverview.ui.solteVik

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.telemetrydeck.sdk.TelemetryManager
import deeplink.AppSwitch
import deeplink.Url
import dialer.callNumber
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.AnalyticsUtils
import dk.selvelix.coreAuth.domain.component.SessionComponent
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOverview.navigation.OverviewDestination
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData
import dk.selvelix.sharedUi.overview.SelectedTimeInfo
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import promotions.DeepLink
import promotions.Link
import app.ui.screen.CO2DetailsScreen
import app.ui.screen.LoginScreen
import app.ui.screen.PriceDetails
import app.format.Loading
import state.Success

class SolteVikFragment : BaseComposeFragment<SolteVikViewModel>() {
    private val viewModel: SolteVikViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        val overviewState by viewModel.overviewState.collectAsState()
        val animationProgress by viewModel.animationProgress.collectAsState(initial = 0f)
        val loading by viewModel.loading.collectAsState()
        solteVikScreen(
            overviewState = overviewState,
            animationProgress = animationProgress,
            loading = loading,
            onAction = ::handleActions
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLifecycle().addObserver(viewModel)
    }

    private fun handleActions(action: SolteVikScreenActions) {
        if (action == SimpleAction.REFRESH) {
            viewModel.loadingState.value = true
            viewModel.fetchOverview()
        } else if (action == SimpleAction.RETRY) {
            viewModel.overviewState.value = Loading
            viewModel.fetchOverview()
        } else {
            val analytics = viewModel.analytics
            val preferences = viewModel.preferences
            val destination = when (action) {
                is SelectedTimeChanged -> {
                    val params = mapOf("item_index" to action.index.toString())
                    val tracker = analytics as AnalyticsTracker
                    // Every click signal carries the user's login status
                    TelemetryManager.signal(
                        "electricity_lowest_price_module_click",
                        null,
                        params + ("login_status" to AnalyticsUtils.loginStatus(
                            (tracker.sessionComponent as SessionComponent).isLoggedIn()
                        ))
                    )
                    PriceDetails(action.selectedTimeInfo)
                }

                is PromotionClicked -> {
                    when (val promotion = action.promotion) {
                        is Link -> AppSwitch(promotion.url, promotion.title)
                        is DeepLink -> Url(promotion.url)
                    }
                }

                is CurrentPriceSelectedIndexChanged -> {
                    viewModel.viewModelScope.launch(
                        block = SolteVikViewModelHandleActionsClosure(viewModel)
                    )
                    val data =
                        (viewModel.overviewState.value as? Success<SolteVikScreenData>)?.value
                    if (data != null) {
                        viewModel.overviewState.value = Success(
                            data.copy(
                                currentPriceData = data.currentPriceData?.copy(
                                    selectedIndex = action.selectedIndex
                                )
                            )
                        )
                    }
                    return
                }

                SimpleAction.PRICE_MODULE_CLICKED -> {
                    val params = emptyMap<String, String>()
                    val tracker = analytics as AnalyticsTracker
                    TelemetryManager.signal(
                        "electricity_price_module_click",
                        null,
                        params + ("login_status" to AnalyticsUtils.loginStatus(
                            (tracker.sessionComponent as SessionComponent).isLoggedIn()
                        ))
                    )
                    val data =
                        (viewModel.overviewState.value as? Success<SolteVikScreenData>)?.value
                            ?: return
                    val currentPrice = data.currentPriceData ?: return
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
                    OverviewDestination.Article(
                        ArticleInitialData(
                            article.id,
                            article.title,
                            article.imageUrl
                        )
                    )
                }

                is GreenEnergyBreakdownClicked -> {
                    val params = emptyMap<String, String>()
                    val tracker = analytics as AnalyticsTracker
                    TelemetryManager.signal(
                        "co2_module_click",
                        null,
                        params + ("login_status" to AnalyticsUtils.loginStatus(
                            (tracker.sessionComponent as SessionComponent).isLoggedIn()
                        ))
                    )
                    CO2DetailsScreen
                }

                SimpleAction.INSPIRATION_CLICKED -> OverviewDestination.Inspiration

                is LoginClicked -> LoginScreen

                is AsyncActionRequested -> {
                    viewModel.viewModelScope.launch(
                        viewModel.appDispatchers.dispatcher,
                        block = SolteVikViewModelHandleActionsClosure4(viewModel)
                    )
                    return
                }

                is CallSupportClicked -> {
                    val phone = viewModel.component.validatedData.data?.contactInfo?.phone
                    if (phone != null) {
                        callNumber(action.context, phone)
                    }
                    return
                }

                else -> return
            }

            preferences.navigate(destination)
        }
    }
}
