package dk.selvelix.featureOverview.ui.solteVik

import analytics.AnalyticsService
import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.telemetrydeck.sdk.c_2
import compose.ComposeUtils
import coroutines.DispatcherProvider
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.AnalyticsValues
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import onboarding.contract.OverviewContract
import app.solteVik.DeliveryAreaInfo
import presentation.OverviewFlowCollector
import app.consumption.contract.ProfileBaseRepository
import app.format.Loading
import app.format.UiState
import kotlin.time.Duration.Companion.seconds

class SolteVikViewModel(
    internal val component: OverviewContract,
    private val dispatchers: DispatcherProvider,
    private val analytics: AnalyticsService,
    private val repository: ProfileBaseRepository,
    private val preferences: OnboardingApi
) : BaseViewModel(), DefaultLifecycleObserver {

    val overviewState = MutableStateFlow<UiState>(Loading.LOADING)
    private var fetchJob: Job? = null
    val animationProgress = MutableStateFlow(0f)
    internal var animated = false

    val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    val events = MutableSharedFlow<Any>()

    override fun a(owner: LifecycleOwner) {
        // Screen view signal carrying the current login status
        val tracker = analytics as AnalyticsTracker
        val properties = emptyMap<String, String>() +
            ("login_status" to AnalyticsValues.toValue(tracker.sessionService.getSessionState()))
        c_2.a("overview_view", null, properties)
        fetchOverview()
    }

    init {
        viewModelScope.launch {
            launch {
                events.debounce(10.seconds).collect(OverviewFlowCollector(this@SolteVikViewModel, 0))
            }
            launch {
                ComposeUtils.transformFlow(
                    component.repository.preferences.settingsFlow().map { it.deliveryArea }
                ).collect(OverviewFlowCollector(this@SolteVikViewModel, 1))
            }
        }
    }

    internal fun fetchOverview() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(dispatchers.context) {
            combine(
                component.repository.preferences.settingsFlow().map { it.deliveryArea },
                component.repository.preferences.settingsFlow().map { it.isActive }
            ) { deliveryArea, isActive ->
                DeliveryAreaInfo(deliveryArea, isActive)
            }.distinctUntilChanged { old, new ->
                // Refetch only when the delivery area or the active flag changes
                old.isActive == new.isActive && old.deliveryArea == new.deliveryArea
            }.collect(SolteVikCollector(this@SolteVikViewModel))
        }
    }

    internal fun animate() {
        if (animationProgress.value == 1f) return
        viewModelScope.launch {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1200
                addUpdateListener {
                    animationProgress.value = (it.animatedValue as Float)
                }
                start()
            }
        }
    }
}
