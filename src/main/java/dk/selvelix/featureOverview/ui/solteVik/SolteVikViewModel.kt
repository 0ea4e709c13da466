/*
 * A view model for an overview screen that keeps its state in public flows which other classes can
 * read and write. Each resume sends a telemetry signal and restarts a single fetch job. That job
 * combines the delivery area and the tax flag from settings, and hands each distinct pair to a
 * collector. At construction it also starts two long-lived collections: one for the debounced
 * events flow and one for distinct values of the login promo flag. Separately, animate drives
 * animationProgress from 0 to 1.
 */
package dk.selvelix.featureOverview.ui.solteVik

import preferences.OnboardingPreferences as AnalyticsService
import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dispatchers.DispatcherProvider
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.loginStatusOf
import com.telemetrydeck.sdk.TelemetryManager
import app.settings.LocalPrefs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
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
import app.solteVik.SolteVikCollector as OverviewFlowCollector
import dk.selvelix.featureOverview.ui.solteVik.OverviewCollector as SolteVikCollector
import app.solteVik.SolteVikScreenData
import app.consumption.contract.ProfileBaseRepository
import app.format.Loading
import app.format.UiState
import kotlin.time.Duration.Companion.seconds

class SolteVikViewModel(
    internal val component: OverviewContract,
    internal val dispatchers: DispatcherProvider,
    @JvmField internal val analytics: AnalyticsService,
    internal val repository: ProfileBaseRepository,
    internal val preferences: OnboardingApi
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Starts as Loading; it is public and mutable, so classes outside this one can set it.
     */
    val overviewState = MutableStateFlow<UiState<SolteVikScreenData>>(Loading)
    /**
     * Kept so that fetchOverview can cancel the previous collection, leaving at most one fetch
     * collection running.
     */
    private var fetchJob: Job? = null
    /**
     * Progress in the 0 to 1 range, written by animate; once it holds exactly 1f, later animate
     * calls return at once.
     */
    val animationProgress = MutableStateFlow(0f)
    internal var animated = false

    val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    val events = MutableSharedFlow<Any>()

    /**
     * This is a getter, so every access calls settingsFlow() again; fetchOverview and init each
     * get their own flow.
     */
    private val settings get() = component.repository.preferences.settingsFlow() as Flow<LocalPrefs>

    override fun onResume(owner: LifecycleOwner) {
        // Screen view signal carrying the current login status
        val tracker = analytics as AnalyticsTracker
        // The result is a map with a single entry, keyed login_status.
        val properties = emptyMap<String, String>() +
            ("login_status" to loginStatusOf(tracker.consumptionUiAction.getSessionState()))
        TelemetryManager.signal("overview_view", null, properties)
        fetchOverview()
    }

    init {
        viewModelScope.launch {
            launch {
                // Within a burst of emissions only the last one gets through, 10 seconds after the
                // burst ends; two emits 3 s apart give one item, 10 s after the second.
                events.debounce(10.seconds).collect(OverviewFlowCollector(this@SolteVikViewModel, 0))
            }
            launch {
                // Repeated values are dropped; for example, false, false, true arrives as false,
                // true.
                settings.map { it.loginPromoDismissed }.distinctUntilChanged()
                    .collect(OverviewFlowCollector(this@SolteVikViewModel, 1))
            }
        }
    }

    internal fun fetchOverview() {
        // Without this, every onResume would add another collector on the same settings.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(dispatchers.io) {
            // Emits only after both mapped flows have produced a value, then again whenever either
            // one changes.
            combine(
                settings.map { it.deliveryArea },
                settings.map { it.includeTax }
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
        // ValueAnimator needs a Looper thread, and viewModelScope runs on the main dispatcher.
        viewModelScope.launch {
            ValueAnimator.ofFloat(0f, 1f).apply {
                // In milliseconds; progress follows the animator's default interpolator.
                duration = 1200
                addUpdateListener {
                    animationProgress.value = (it.animatedValue as Float)
                }
                start()
            }
        }
    }
}
