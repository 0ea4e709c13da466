/*
 * Drives a paged price screen by turning user events into fetches and state copies, and publishes
 * one PriceDetailsPages value through uiStateFlow. Each page index maps to its own UiState in
 * pageStates. fetchData marks the current page Loading and runs a single cancellable job, while
 * putPageResult writes a result to whichever page is current and records the last page that
 * loaded. Moving left or right takes the new range from the timestamps of the page being left.
 * Four flows started in init are each handed to a PriceDetailsCollector with its own index.
 */
package dk.selvelix.featurePrice.ui.details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.settings.LocalPrefs
import dk.selvelix.coreUi.base.BaseViewModel
import com.telemetrydeck.sdk.TelemetryManager
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.loginStatusOf
import qe.AnalyticsTracker as AnalyticsTrackerConfig
import qe.ComponentConfig
import dk.selvelix.featurePrice.data.repository.PriceRepository
import dk.selvelix.featurePrice.domain.component.PriceComponent
import dk.selvelix.sharedUi.overview.SelectedTimeInfo
import java.time.Duration
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import pe.OrderRepository
import app.pricedetails.BarClicked
import app.pricedetails.ChangePage
import app.pricedetails.InitScreen
import app.pricedetails.OpenGraphSettings
import app.pricedetails.OpenPredictionSheet
import app.pricedetails.OpenPriceBreakDown
import app.pricedetails.PriceCardClicked
import app.pricedetails.PriceDetailsEvent
import app.pricedetails.PriceDetailsPages
import app.pricedetails.PriceDetailsCollector
import app.pricedetails.PublicConsumptionPriceDetailsScreenData as PricePage
import dk.selvelix.featurePrice.domain.entity.PriceDetails
import app.pricedetails.Retry
import app.pricedetails.TodayClicked
import price.GraphSettingsScreen
import price.PredictionBottomSheet
import price.TaxInfo
import nl.ToastManager
import preferences.OnboardingPreferences
import preferences.onboardingDataStore
import preferences.onboardingGraphShownKey
import app.format.Data
import app.format.Loading
import app.format.UiState

/**
 * Is also a lifecycle observer, so onResume reloads data and sends a view signal each time the
 * owner resumes.
 */
class PriceDetailsViewModel(
    val component: PriceComponent,
    val dispatchers: AnalyticsTrackerConfig,
    val selectedTimeInfo: SelectedTimeInfo?,
    val analytics: OnboardingPreferences,
    val navigator: OnboardingApi,
    val settings: ToastManager,
    val config: OrderRepository
    ) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Holds only the latest fetch, so fetchData can cancel it before starting another.
     */
    var fetchJob: Job? = null
    /**
     * Starts with no page states, so the first fetchData puts Loading at page index 0.
     */
    var uiState: PriceDetailsPages = PriceDetailsPages(true, false, 0, false, null, null, false, emptyMap<Int, UiState<PricePage>>())

    /**
     * Mirrors uiState and is only written by updateState, so the two stay in step.
     */
    val uiStateFlow = MutableStateFlow<UiState<PriceDetailsPages>>(Data(uiState))
    /**
     * Picks the onResume path: when true, the selected day is refreshed. It also feeds the
     * onboarding condition in init. TodayClicked clears it.
     */
    val isLoading = MutableStateFlow(false)
    /**
     * Set by TodayClicked and exposed read-only as scrollToToday.
     */
    val shouldScrollToToday = MutableStateFlow(false)
    val scrollToToday = shouldScrollToToday.asStateFlow()

    init {
        // Each flow runs in its own child coroutine, so one long-running collect does not block
        // the others. All are cancelled with viewModelScope.
        viewModelScope.launch {
            launch {
                component.observePriceDetails().distinctUntilChanged()
                    .collect(PriceDetailsCollector(this@PriceDetailsViewModel, 0))
            }

            launch {
                // Both settings collectors read the same settings flow but map out different
                // fields, so each collector gets its own value stream.
                component.repository.priceCache.settingsFlow().map { (it as LocalPrefs).priceGraphWithColor }
                    .collect(PriceDetailsCollector(this@PriceDetailsViewModel, 1))
            }

            launch {
                component.repository.priceCache.settingsFlow().map { (it as LocalPrefs).priceGraphFixedHeight }
                    .collect(PriceDetailsCollector(this@PriceDetailsViewModel, 2))
            }

            launch {
                val storedFlag = component.repository.preferenceStore.context.onboardingDataStore.data
                    .map { it[onboardingGraphShownKey] ?: false }
                // Emits true when the stored flag is off and isLoading is set
                combine(storedFlag, isLoading) { showOnboarding, loading ->
                    !showOnboarding && loading
                }.distinctUntilChanged().collect(PriceDetailsCollector(this@PriceDetailsViewModel, 3))
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        val analyticsTracker = analytics as AnalyticsTracker
        TelemetryManager.signal(
            "electricity_prices_view",
            null,
            emptyMap<String, String>() + ("login_status" to loginStatusOf(analyticsTracker.consumptionUiAction.getSessionState()))
        )
        if(isLoading.value) {
            refreshSelectedDay()
        } else {
            // run only executes when from or to is null, because fetchData returns Unit and the
            // let chain is otherwise non-null. A partial range therefore falls back to the default
            // fetch.
            selectedTimeInfo?.from?.let { from ->
                selectedTimeInfo?.to?.let { to ->
                    fetchData(from, to)
                }
            } ?: run{
                fetchData(null,null)
            }
        }
    }

    fun fetchData(from: String?, to: String?) {
        // The page that is current at call time shows Loading before the job starts.
        putPageResult(Loading)
        // Cancelling first means a stale fetch for an earlier page or range cannot outlive a newer
        // request.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(
            (dispatchers as ComponentConfig).dispatcher,
            block = PriceDetailsViewModelFetchDataClosure(this, from, to)
        )
    }

    fun handleAction(action: PriceDetailsEvent) {
        when (action) {
            InitScreen.initScreen -> {
                selectedTimeInfo?.from?.let { from ->
                    selectedTimeInfo?.to?.let { to ->
                        fetchData(from, to)
                    }
                } ?: run{
                    fetchData(null,null)
                }
            }
            is ChangePage -> {
                val analyticsTracker = analytics as AnalyticsTracker
                TelemetryManager.signal(
                    "electricity_prices_chart_swipe",
                    null,
                    mapOf("page_index" to action.page.toString()) + ("login_status" to loginStatusOf(analyticsTracker.consumptionUiAction.getSessionState()))
                )

                // Swiping onto the page that is already current only sends telemetry.
                if (action.page != uiState.currentPageIndex) {
                    // The timestamps are read before the state copy, because they come from the
                    // page being left and anchor the adjacent range.
                    val current = (uiState.currentPageState() as? Data<PricePage>)?.value?.timeStamps
                    val previousPage = uiState.currentPageIndex
                    updateState(
                        PriceDetailsPages.copy(
                            uiState, false, false, action.page, false, null, null, false, null, 251
                        )
                    )

                    // A page with no Data yet is fetched. If the old page had no timestamps, both
                    // bounds are null and the default range is loaded.
                    if (uiState.currentPageState() !is Data) {
                        if (action.page > previousPage)
                            fetchData(current?.to, current?.futurePeriod) // right
                        else
                            fetchData(current?.pastPeriod, current?.from) // left
                    } else {
                        val pageIndex = uiState.currentPageIndex
                        val indices = (uiState.currentPageState() as Data<PricePage>).value.values.indices
                        val selectedIndex = uiState.selectedIndex
                        // Keeps the selection only if it fits the new page. For example,
                        // selectedIndex 30 on a page with 24 values becomes null.
                        updateState(
                            PriceDetailsPages.copy(
                                uiState, false, false, 0, false, if (selectedIndex != null && selectedIndex in indices) selectedIndex else null,
                                pageIndex, false, null, 207
                            )
                        )
                    }
                }
            }

            is BarClicked -> {
                // -1 means no bar was hit, so the selection is left as it is.
                if(action.selectedIndex == -1){
                    return
                }
                updateState(PriceDetailsPages.copy(uiState, false, false, 0, false, action.selectedIndex, null, false, null, 239))
            }

            is PriceCardClicked -> {
                // toHours truncates, so a value 59 minutes away matches but one 60 minutes away
                // does not. A null value list becomes -1, and takeIf turns -1 into null, so no
                // card is selected.
                updateState(PriceDetailsPages.copy(uiState, false, false, 0, false, (uiState.currentPageValues() as List<PriceDetails.Value>?)?.indexOfFirst {
                    abs(Duration.between(it.timestamp, action.timeStamp).toHours()) < 1
                }.let { if (it == null) -1 else it }.takeIf { it != -1 }, null, false, null, 239))
            }

            OpenPredictionSheet.openPredictionSheet -> {
                navigator.navigate(PredictionBottomSheet)
            }

            is OpenGraphSettings -> {
                navigator.navigate(GraphSettingsScreen(priceBreakdownData = action.priceBreakdownData))
            }

            is OpenPriceBreakDown -> {
                val analyticsTracker = analytics as AnalyticsTracker
                TelemetryManager.signal(
                    "electricity_prices_breakdown_sheet",
                    null,
                    emptyMap<String, String>() + ("login_status" to loginStatusOf(analyticsTracker.consumptionUiAction.getSessionState()))
                )
                navigator.navigate(TaxInfo(action.priceBreakdownData))
            }

            Retry.retry -> {
                // Does nothing until some page has loaded, because the retry range comes from the
                // last successful page.
                uiState.lastSuccessPageIndex?.let { lastSuccessPage ->
                    updateState(PriceDetailsPages.copy(uiState, false, false, 0, false, null, null, true, null, 191))
                    putPageResult(Loading)
                    // The direction comes from where the current page sits relative to the last
                    // successful one. For example, current 3 and last success 2 refetch to the
                    // right from page 2's to through its futurePeriod.
                    val current = (uiState.pageStates[lastSuccessPage] as? Data<PricePage>)?.value?.timeStamps
                    if (uiState.currentPageIndex > lastSuccessPage)
                        fetchData(current?.to, current?.futurePeriod) // right
                    else
                        fetchData(current?.pastPeriod, current?.from) // left
                }
            }

            is TodayClicked -> {
                val analyticsTracker = analytics as AnalyticsTracker
                TelemetryManager.signal(
                    "electricity_prices_go_to_today_button_click",
                    null,
                    emptyMap<String, String>() + ("login_status" to loginStatusOf(analyticsTracker.consumptionUiAction.getSessionState()))
                )
                // Clearing isLoading makes the next onResume use the selectedTimeInfo or default
                // fetch instead of refreshSelectedDay.
                isLoading.value = false
                shouldScrollToToday.value = true
                // The page cache is emptied before fetching so no old pages remain after the jump
                // to today.
                updateState(PriceDetailsPages.copy(uiState, false, false, 0, false, null, null, false, emptyMap<Int, UiState<PricePage>>(), 107))
                fetchData(null,null)
            }
        }
    }

    fun refreshSelectedDay() {
        // The timestamps are captured before the page states are emptied by the copy below.
        val currentBreakDown = uiState.selectedPageState()?.timeStamps
        updateState(PriceDetailsPages.copy(uiState, false, false, 0, false, null, null, false, emptyMap<Int, UiState<PricePage>>(), 127))
        // The same range is only refetched when its current timestamp falls on today's date.
        // Otherwise the default range is loaded.
        if (currentBreakDown != null && currentBreakDown.currentTimestamp?.toLocalDate() == LocalDate.now()) {
            fetchData(currentBreakDown.from, currentBreakDown.to)
        } else {
            fetchData(null,null)
        }
    }

    /**
     * Every state change must pass through here, or uiStateFlow would lag behind uiState.
     */
    fun updateState(newState: PriceDetailsPages) {
        uiState = newState
        uiStateFlow.value = Data(newState)
    }

    fun putPageResult(result: UiState<PricePage>) {
        val pages = uiState
        val updatedPages = uiState.pageStates.toMutableMap()
        // The result always goes to the current index, so it lands on whatever page is current
        // when it is written.
        updatedPages[uiState.currentPageIndex] = result
        val newState = PriceDetailsPages.copy(
            pages, false, false, 0, false, null,
            if (result is Data) {
                // Only Data moves the last-success marker. For example, Loading put on page 3
                // after page 2 loaded keeps it at 2, so Retry can rebuild the range from page 2.
                uiState.currentPageIndex
            } else {
                uiState.lastSuccessPageIndex
            }, false, updatedPages, 95
        )
        updateState(newState)
    }
}
