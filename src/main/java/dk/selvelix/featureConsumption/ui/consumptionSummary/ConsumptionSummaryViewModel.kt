/*
 * Shows a consumption summary whose UI state starts as Loading and is replaced by each result
 * emitted from the consumption source's summary flow. Every resume and retry restarts that fetch
 * and cancels any collection still running, so only the newest flow writes the state. On resume, a
 * "consumption_view" event is also tracked with the login status. Clicks on summary items are
 * turned into navigation calls on the onboarding API.
 */
package dk.selvelix.featureConsumption.ui.consumptionSummary

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import qe.AnalyticsTracker as ComponentConfig
import qe.ComponentConfig as DefaultComponentConfig
import consumption.ConsumptionSource
import consumption.ConsumptionSummary
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.loginStatusOf
import consumption.ConsumptionBetaDisclaimer
import destinations.BreakdownDetailsScreen
import destinations.ElectricityDetailsScreen
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import zf.BetaLabel
import zf.BreakdownItem
import zf.TotalElectricityItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import preferences.OnboardingPreferences
import app.format.Loading
import app.format.UiState
import dk.selvelix.coreUi.base.BaseViewModel

class ConsumptionSummaryViewModel(
    private val consumptionComponent: ConsumptionSource,
    private val userComponent: OnboardingApi,
    private val dispatchers: ComponentConfig,
    private val analytics: OnboardingPreferences,
    private val profile: ProfileStorage,
) : BaseViewModel(), DefaultLifecycleObserver {
    /**
     * Loading is both the start value and the value written at the start of each fetch, so the
     * screen shows loading until the first emission arrives.
     */
    private val state = MutableStateFlow<UiState<ConsumptionSummary>>(Loading)
    val uiState: StateFlow<UiState<ConsumptionSummary>> = state.asStateFlow()

    /**
     * Holds the running collection so the next fetch can cancel it. It is null only before the
     * first fetch.
     */
    private var fetchJob: Job?= null

    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, so returning to the screen always reloads the summary.
        fetchConsumptionSummary()
        // Reports the screen view together with the user's login status
        val properties = emptyMap<String, String>()
        // The cast throws if the injected preferences object is not also an AnalyticsTracker.
        val tracker = analytics as AnalyticsTracker
        // Adding one pair to the empty map leaves "login_status" as the only property sent.
        val payload = properties + (
            "login_status" to
            loginStatusOf(tracker.consumptionUiAction.getSessionState())
        )
        analytics.track("consumption_view", payload)
    }

    fun fetchConsumptionSummary() {
        state.value = Loading
        // Cancelling first stops an older collection from overwriting the state with stale results
        // after the new request starts.
        fetchJob?.cancel()
        // The coroutine runs on the dispatcher taken from the cast config, and viewModelScope
        // cancels it when the view model is cleared.
        fetchJob = viewModelScope.launch((dispatchers as DefaultComponentConfig).dispatcher) {
            consumptionComponent
                .getConsumptionSummary()
                .collect {
                        // The flow may emit more than once, and each emission replaces the whole
                        // UI state.
                        result ->
                    state.value = result
                }
        }
    }

    fun onItemClick(event: ConsumptionSummaryClickEvents) {
        when (event) {
            // The details open on the period and unit chosen for the consumption pages
            is TotalElectricityItem -> profile.value.consumptionConfiguration.let {
                userComponent.navigate(ElectricityDetailsScreen(it.period, it.unit))
            }
            is BetaLabel -> userComponent.navigate(ConsumptionBetaDisclaimer)
            is BreakdownItem -> userComponent.navigate(BreakdownDetailsScreen.INSTANCE)
        }
    }

    /**
     * A retry is a full fetch, so the state goes back to Loading first.
     */
    fun onRetryClicked() {
        fetchConsumptionSummary()
    }
}
