package dk.selvelix.featurePrice.ui.details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.telemetrydeck.sdk.c_2
import dispatch.AnalyticsTrackerConfig
import dispatch.ComponentConfig
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.AnalyticsValues
import dk.selvelix.coreAuth.domain.component.SessionComponent
import dk.selvelix.featurePrice.data.repository.PriceRepository
import dk.selvelix.featurePrice.domain.component.PriceComponent
import dk.selvelix.sharedUi.overview.SelectedTimeInfo
import flowbinding.BoundMappedFlow
import flowmapping.IndexedMappedFlow
import flowutils.FlowExtensions
import java.time.Duration
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import maps.MapFactory
import navigation.OnboardingApi
import orders.OrderRepository
import payload.PayloadMaps
import pricecontract.PriceComponentContract
import app.pricedetails.BarClicked
import app.pricedetails.ChangePage
import app.pricedetails.InitScreen
import app.pricedetails.OpenGraphSettings
import app.pricedetails.OpenPredictionSheet
import app.pricedetails.OpenPriceBreakDown
import app.pricedetails.PriceCardClicked
import app.pricedetails.PriceDetailsCollector
import app.pricedetails.PriceDetailsEvent
import app.pricedetails.PriceDetailsPages
import pricedetails.PricePage
import app.pricedetails.Retry
import app.pricedetails.TodayClicked
import destinations2.GraphSettingsScreen
import destinations2.PredictionBottomSheet
import destinations2.TaxInfo
import settings.SettingsTracker
import storage.priceStore
import tracking.OnboardingPreferences
import app.format.Data
import app.format.Loading
import app.format.UiState

class PriceDetailsViewModel(
    val component: PriceComponentContract,
    val dispatchers: AnalyticsTrackerConfig,
    val selectedTimeInfo: SelectedTimeInfo?,
    val analytics: OnboardingPreferences,
    val navigator: OnboardingApi,
    val settings: SettingsTracker,
    val config: OrderRepository
    ) : BaseViewModel(), DefaultLifecycleObserver {

    var fetchJob: Job? = null
    var uiState: PriceDetailsPages = PriceDetailsPages(true, false, 0, false, null, null, false, emptyMap())

    val uiStateFlow = MutableStateFlow<UiState<PriceDetailsPages>>(Data(uiState))
    val isLoading = MutableStateFlow(false)
    val shouldScrollToToday = MutableStateFlow(false)
    val scrollToToday = shouldScrollToToday.asStateFlow()

    init {
        viewModelScope.launch {
            launch {
                FlowExtensions.distinctValues((component as PriceComponent).observePriceDetails())
                    .collect(PriceDetailsCollector(this@PriceDetailsViewModel, 0))
            }

            launch {
                IndexedMappedFlow(19, ((component as PriceComponent).repository as PriceRepository).priceCache.observe())
                    .collect(PriceDetailsCollector(this@PriceDetailsViewModel, 1))
            }

            launch {
                IndexedMappedFlow(18, ((component as PriceComponent).repository as PriceRepository).priceCache.observe())
                    .collect(PriceDetailsCollector(this@PriceDetailsViewModel, 2))
            }

            launch {
                val repository = (component as PriceComponent).repository as PriceRepository
                val modelStorage = repository.modelStorage
                val storedFlag = BoundMappedFlow(
                    BoundMappedFlow(modelStorage.context.priceStore.dataFlow(), modelStorage, 3),
                    repository,
                    17
                )
                // Emits true when the stored flag is off and isLoading is set
                FlowExtensions.distinctValues(
                    combine(storedFlag, isLoading) { showOnboarding, loading ->
                        !showOnboarding && loading
                    }
                ).collect(PriceDetailsCollector(this@PriceDetailsViewModel, 3))
            }
        }
    }

    override fun a(owner: LifecycleOwner) {
        val analyticsTracker = analytics as AnalyticsTracker
        c_2.a(
            "electricity_prices_view",
            null,
            PayloadMaps.withEntry(
                "login_status",
                AnalyticsValues.loginStatus((analyticsTracker.sessionComponent as SessionComponent).loginState()),
                emptyMap()
            )
        )
        if(isLoading.value) {
            refreshSelectedDay()
        } else {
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
        putPageResult(Loading)
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(
            (dispatchers as ComponentConfig).dispatcher,
            block = PriceDetailsViewModelFetchDataClosure(this, from, to)
        )
    }

    fun handleAction(action: PriceDetailsEvent) {
        when (action) {
            InitScreen -> {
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
                c_2.a(
                    "electricity_prices_chart_swipe",
                    null,
                    PayloadMaps.withEntry(
                        "login_status",
                        AnalyticsValues.loginStatus((analyticsTracker.sessionComponent as SessionComponent).loginState()),
                        MapFactory.singleEntryMap("page_index", action.page.toString())
                    )
                )

                if (action.page != uiState.currentPageIndex) {
                    val current = (uiState.currentPageState() as? Data<PricePage>)?.value?.breakdown
                    val previousPage = uiState.currentPageIndex
                    updateState(
                        uiState.copy(
                            currentPageIndex = action.page
                        )
                    )

                    if (uiState.currentPageState() !is Data) {
                        if (action.page > previousPage)
                            fetchData(current?.to, current?.nextTo) // right
                        else
                            fetchData(current?.previousFrom, current?.from) // left
                    } else {
                        val pageIndex = uiState.currentPageIndex
                        val indices = (uiState.currentPageState() as Data<PricePage>).value.prices.indices
                        val selectedIndex = uiState.selectedIndex
                        updateState(
                            uiState.copy(
                                selectedIndex = if (selectedIndex != null && selectedIndex in indices) selectedIndex else null,
                                lastSuccessPageIndex = pageIndex,
                            )
                        )
                    }
                }
            }

            is BarClicked -> {
                if(action.selectedIndex == -1){
                    return
                }
                updateState(uiState.copy(selectedIndex = action.selectedIndex))
            }

            is PriceCardClicked -> {
                updateState(uiState.copy(selectedIndex = uiState.currentPageValues()?.indexOfFirst {
                    abs(Duration.between(it.timestamp, action.timeStamp).toHours()) < 1
                }.let { if (it == null) -1 else it }.takeIf { it != -1 }))
            }

            OpenPredictionSheet -> {
                navigator.navigate(PredictionBottomSheet)
            }

            is OpenGraphSettings -> {
                navigator.navigate(GraphSettingsScreen(priceBreakdownData = action.priceBreakdownData))
            }

            is OpenPriceBreakDown -> {
                val analyticsTracker = analytics as AnalyticsTracker
                c_2.a(
                    "electricity_prices_breakdown_sheet",
                    null,
                    PayloadMaps.withEntry(
                        "login_status",
                        AnalyticsValues.loginStatus((analyticsTracker.sessionComponent as SessionComponent).loginState()),
                        emptyMap()
                    )
                )
                navigator.navigate(TaxInfo(action.priceBreakdownData))
            }

            Retry -> {
                uiState.lastSuccessPageIndex?.let { lastSuccessPage ->
                    updateState(uiState.copy(isLoading = true))
                    putPageResult(Loading)
                    val current = (uiState.pageStates[lastSuccessPage] as? Data<PricePage>)?.value?.breakdown
                    if (uiState.currentPageIndex > lastSuccessPage)
                        fetchData(current?.to, current?.nextTo) // right
                    else
                        fetchData(current?.previousFrom, current?.from) // left
                }
            }

            is TodayClicked -> {
                val analyticsTracker = analytics as AnalyticsTracker
                c_2.a(
                    "electricity_prices_go_to_today_button_click",
                    null,
                    PayloadMaps.withEntry(
                        "login_status",
                        AnalyticsValues.loginStatus((analyticsTracker.sessionComponent as SessionComponent).loginState()),
                        emptyMap()
                    )
                )
                isLoading.value = false
                shouldScrollToToday.value = true
                updateState(uiState.copy(currentPageIndex = 0, selectedIndex = null, pageStates = emptyMap()))
                fetchData(null,null)
            }
        }
    }

    fun refreshSelectedDay() {
        val currentBreakDown = uiState.selectedPageState()?.breakdown
        updateState(uiState.copy(pageStates = emptyMap()))
        if (currentBreakDown != null && currentBreakDown.startTime?.toLocalDate() == LocalDate.now()) {
            fetchData(currentBreakDown.from, currentBreakDown.to)
        } else {
            fetchData(null,null)
        }
    }

    fun updateState(newState: PriceDetailsPages) {
        uiState = newState
        uiStateFlow.value = Data(newState)
    }

    fun putPageResult(result: UiState<PricePage>) {
        val pages = uiState
        val updatedPages = uiState.pageStates.toMutableMap()
        updatedPages[uiState.currentPageIndex] = result
        val newState = pages.copy(
            pageStates = updatedPages,
            lastSuccessPageIndex = if (result is Data) {
                uiState.currentPageIndex
            } else {
                uiState.lastSuccessPageIndex
            }
        )
        updateState(newState)
    }
}
