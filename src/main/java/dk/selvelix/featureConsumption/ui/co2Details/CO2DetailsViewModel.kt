/*
 * Drives a paged CO2 chart whose pages are keyed by index: page 0 is the latest range and negative
 * indexes step back through older ranges. Each page's Loading, Data or Failure result is cached in
 * the pageStates map of a TorraTorPages value, and every change is republished through content.
 * Pages are fetched one at a time, and each older range's dates come from a neighbouring cached
 * report's startDate and previousStartDate. initialLoadDone decides whether a failure replaces the
 * whole screen or only marks one page, and it also arms the reload in init.
 */
package dk.selvelix.featureConsumption.ui.co2Details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import onboarding.OnboardingApi
import dk.selvelix.featureAppRating.domain.component.RatingComponentApi
import dk.selvelix.R
import dk.selvelix.sharedEntities.Period
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import nl.ToastMessage as Message
import nl.ToastSender as Messenger
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import app.format.DateFormats.toUtcString as formatStartOfDayIso
import pe.OrderRepository
import preferences.OnboardingPreferences
import qe.ComponentConfig as DispatcherProvider
import qf.ConsumptionComponentApi
import co2.CO2Details
import destinations.CO2InfoBottomSheet
import torrator.TorraTorPages

class CO2DetailsViewModel(
    private val consumptionRepository: ConsumptionComponentApi,
    private val navigator: OnboardingApi,
    private val dispatchers: DispatcherProvider,
    private val messenger: Messenger,
    private val resources: OrderRepository,
    private val appRating: RatingComponentApi,
    private val analytics: OnboardingPreferences
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Holds the single running fetch, so that a new request cancels the one before it.
     */
    private var fetchJob: Job? = null

    /**
     * Starts on page 0 in the Loading state for the DAY period. Each copy passes the same
     * pageStates map, so writes through apply also change the map seen by earlier copies.
     */
    private var uiState = TorraTorPages(
        currentPage = 0,
        period = Period.DAY,
        selectedBarIndex = null,
        pageStates = mutableMapOf<Int, UiState<CO2Details>>(0 to Loading),
        canGoBack = false,
        lastSuccessIndex = null,
        retrying = false
    )
    private val initialLoadDone = MutableStateFlow(false)

    private val contentState = MutableStateFlow<UiState<TorraTorPages>>(Data(uiState))
    val content: StateFlow<UiState<TorraTorPages>> = contentState.asStateFlow()

    init {
        // Reloads the current page only when the collector emits true, which needs
        // consumptionCostInfo to be false after initialLoadDone is set. distinctUntilChanged makes
        // each switch to true trigger one reload.
        viewModelScope.launch {
            consumptionRepository.consumptionCostInfo
                .combine(initialLoadDone) { info, loaded ->
                    !info && loaded
                }
                .distinctUntilChanged()
                .collect { shouldReload ->
                    if (shouldReload) loadNextPage(uiState.currentPage)
                }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        analytics.track(
            signalType = "co2_view",
            parameters = mapOf()
        )
        // Each resume refetches the current page, even when it is already cached.
        loadNextPage(uiState.currentPage)
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the view model is cleared, so the counter increment is
        // launched in GlobalScope instead.
        GlobalScope.launch {
            appRating.incrementCounter()
        }
    }

    private fun fetchCO2Details(pageIndex: Int, startDate: String?, endDate: String?) {
        // A cancelled fetch surfaces as a CancellationException, and onFailure ignores it.
        fetchJob?.cancel()

        fetchJob = viewModelScope.launch(dispatchers.dispatcher) {
            uiState = uiState.copy(
                currentPage = pageIndex,
                pageStates = uiState.pageStates.apply {
                    put(pageIndex, Loading)
                }
            )
            contentState.value = Data(uiState)

            // Null dates are passed on as null, and only non-null dates are reformatted.
            val handledStartDate = startDate?.let { formatStartOfDayIso(it) }
            val handledEndDate = endDate?.let { formatStartOfDayIso(it) }
            consumptionRepository.fetchCO2Details(uiState.period, handledStartDate, handledEndDate)
                .onSuccess { details ->
                    uiState = uiState.copy(
                        currentPage = pageIndex,
                        pageStates = uiState.pageStates.apply {
                            put(pageIndex, Data(details))
                        },
                        lastSuccessIndex = pageIndex,
                        retrying = false
                    )

                    // Only page 0 preselects a bar. For DAY it picks the first record whose hour
                    // matches currentDateTime, and for other periods the one whose weekday
                    // matches. With hourly records for hours 0 to 23 and a current hour of 14,
                    // index 14 is selected. When nothing matches, indexOfFirst gives -1 and takeIf
                    // turns it into null.
                    if (pageIndex == 0) {
                        val currentIndex = details.records.indexOfFirst { record ->
                            if (uiState.period == Period.DAY) record.dateTime.hour == details.currentDateTime.hour
                            else record.dateTime.dayOfWeek == details.currentDateTime.dayOfWeek
                        }.takeIf { it > -1 }
                        uiState = uiState.copy(selectedBarIndex = currentIndex)
                    }

                    uiState = uiState.copy(canGoBack = details.previousStartDate != null)
                    contentState.value = Data(uiState)
                    // Setting this can fire the reload collector in init, which starts another
                    // fetch of the current page.
                    initialLoadDone.value = true
                }
                .onFailure { error ->
                    if (error is CancellationException) return@onFailure
                    // Before the first successful load the whole screen shows the error
                    contentState.value = if (!initialLoadDone.value) {
                        Failure(error)
                    } else {
                        messenger.send(Message(resources.getString(R.string.consumption_co2_graph_error_toast_title)))
                        uiState = uiState.copy(
                            currentPage = pageIndex,
                            pageStates = uiState.pageStates.apply {
                                put(pageIndex, Failure(error))
                            },
                            canGoBack = false,
                            retrying = false
                        )
                        Data(uiState)
                    }
                }
        }
    }

    /**
     * Passing null clears the selected bar.
     */
    fun setSelectedIndex(index: Int?) {
        uiState = uiState.copy(selectedBarIndex = index)
        contentState.value =  Data(uiState)
    }

    fun openUrl() {
        // Does nothing unless the current page holds loaded data.
        val state = uiState.pageStates[uiState.currentPage] as? Data ?: return
        val report = state.value as? CO2Details ?: return
        val navDrawerItem = report.zone

        navigator.navigate(CO2InfoBottomSheet(navDrawerItem))
    }

    fun onChartSwiped(index: Int, period: Period) {
        analytics.track(
            signalType = "co2_chart_swipe",
            parameters = mapOf(
                "page_index" to index.toString(),
                "time_period" to period.toString()
            )
        )
        // A cached page is shown without a refetch. Any other state starts a fetch: a negative
        // index asks for the range before the current page, and a non-negative one fetches with no
        // dates.
        uiState = uiState.copy(selectedBarIndex = null)
        when (val state = uiState.pageStates[index]) {
            is Data -> {
                val report = state.value as? CO2Details
                val nextStart = report?.previousStartDate
                uiState = uiState.copy(
                    currentPage = index,
                    selectedBarIndex = null,
                    canGoBack = nextStart != null,
                    lastSuccessIndex = index,
                )
                contentState.value = Data(uiState)
            }
            else -> {
                if (index < 0) {
                    val prevState =
                        uiState.pageStates[uiState.currentPage] as? Data
                    val prevReport = prevState?.value as? CO2Details
                    // Moving from page 0 to -1 uses page 0's previousStartDate as the start and
                    // its startDate as the end.
                    fetchCO2Details(index, prevReport?.previousStartDate, prevReport?.startDate)
                } else {
                    fetchCO2Details(index, null, null)
                }
            }
        }
    }

    fun onPeriodSelected(newPeriod: Period) {
        analytics.track(
            signalType = "co2_time_period_filter",
            parameters = mapOf("time_period" to newPeriod.toString())
        )
        // Picking the same period only jumps back to page 0 and does not fetch.
        if (newPeriod == uiState.period) {
            uiState = uiState.copy(currentPage = 0)
            contentState.value = Data(uiState)
            return
        }

        // A new period throws away every cached page by swapping in an empty map, then fetches
        // page 0 with no dates.
        uiState = uiState.copy(
            currentPage = 0,
            period = newPeriod, 
            selectedBarIndex = null,
            pageStates = mutableMapOf()
        )
        contentState.value = Data(uiState)

        fetchCO2Details(uiState.currentPage, null, null)
    }

    fun loadNextPage(currentPage: Int) {
        // Reads the newer neighbour at currentPage + 1 and falls back to page 0 when that
        // neighbour is missing. On page 0 no fallback happens, so a missing page 1 gives null
        // dates. For page -2 with page -1 cached, the neighbour's startDate becomes the end and
        // its previousStartDate the start.
        var state = uiState.pageStates[currentPage + 1]
        if (state == null && currentPage != 0) state = uiState.pageStates[0]
        val (newEndDate, newStartDate) = if (state is Data) {
            val currentCo2Report = state.value
            Pair(currentCo2Report.startDate, currentCo2Report.previousStartDate)
        } else {
            Pair(null, null)
        }
        fetchCO2Details(currentPage, newStartDate, newEndDate)
    }
}
