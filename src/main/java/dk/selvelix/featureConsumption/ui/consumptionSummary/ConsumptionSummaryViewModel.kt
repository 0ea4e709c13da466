package dk.selvelix.featureConsumption.ui.consumptionSummary

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.telemetrydeck.sdk.TelemetryManager
import config.ComponentConfig
import config.DefaultComponentConfig
import consumption.ConsumptionSource
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.loginStatusName
import dk.selvelix.coreAuth.domain.component.SessionComponent
import dk.selvelix.featureConsumption.data.repository.ConsumptionRepository
import dk.selvelix.featureConsumption.domain.component.ConsumptionComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import preferences.OnboardingPreferences
import app.format.Loading
import app.format.UiState
import util.HashHelper
import viewmodel.BaseViewModel

class ConsumptionSummaryViewModel(
    private val consumptionComponent: ConsumptionSource,
    private val userComponent: OnboardingApi,
    private val dispatchers: ComponentConfig,
    private val analytics: OnboardingPreferences,
) : BaseViewModel(), DefaultLifecycleObserver {
    private val state = MutableStateFlow<UiState>(Loading)
    val uiState: StateFlow<UiState> = state.asStateFlow()

    private var fetchJob: Job?= null

    override fun onResume(owner: LifecycleOwner) {
        fetchConsumptionSummary()
        // Reports the screen view together with the user's login status
        val properties = emptyMap<String, String>()
        val tracker = analytics as AnalyticsTracker
        val payload = HashHelper.plusEntry(
            "login_status",
            loginStatusName((tracker.sessionComponent as SessionComponent).getLoginState()),
            properties,
        )
        TelemetryManager.signal("consumption_view", null, payload)
    }

    fun fetchConsumptionSummary() {
        state.value = Loading
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch((dispatchers as DefaultComponentConfig).io) {
            ((consumptionComponent as ConsumptionComponent).consumptionRepository as ConsumptionRepository)
                .getConsumptionSummary()
                .collect {
                        result ->
                    state.value = result
                }
        }
    }
}
