/*
 * Drives a consumption details screen that shows pages of chart data, keyed by page index, for one
 * period and measurement unit. All screen data lives in the mutable uiState, and every change to
 * it is republished by wrapping it in Data and assigning it to mutableState, which the UI reads
 * through state. Page fetches go through fetchTelviLor, which keeps only one fetch job alive at a
 * time. User actions arrive through onUserAction and either update uiState, navigate, or start a
 * fetch. Note deletion progress is tracked separately in isDeletingNote and exposed as
 * deletingNoteState.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails

import preferences.OnboardingPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions as ConsumptionUiAction
import dk.selvelix.featureConsumption.domain.component.ConsumptionComponent
import app.telvilor.ContentMap
import app.telvilor.ConsumptionDetail as Detail
import app.telvilor.ElectricityDetailsCallback as DetailsCollector
import app.telvilor.copy
import consumption.ConsumptionAddNoteForDate as AddNoteScreen
import consumption.ConsumptionBetaDisclaimer as BetaDisclaimerDialog
import destinations.SeeAll as BreakdownScreen
import consumption.ConsumptionNotesDetails as SeeAll
import qe.ComponentConfig
import dk.selvelix.R
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.note.Notes
import nl.ToastMessage as NoteError
import nl.ToastSender as PinCodeViewModel
import java.time.LocalDate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import logging.CrashLogger
import onboarding.OnboardingApi
import dk.selvelix.dataNotes.domain.component.NoteComponent
import dk.selvelix.featureAppRating.domain.component.RatingComponentApi
import pe.OrderRepository as ContextStrings
import app.format.Data
import app.format.Loading
import app.format.UiState
import dk.selvelix.coreUi.base.BaseViewModel

/**
 * The constructor's period and unit only seed the initial uiState; later changes come from
 * SelectPeriod and SelectUnit actions.
 */
class ElectricityDetailsViewModel(
    period: Period,
    unit: MeasurementUnit,
    internal val featureComponent: ConsumptionComponent,
    internal val notesComponent: NoteComponent,
    @JvmField val resources: ContextStrings,
    @JvmField val navigator: OnboardingApi,
    private val dispatchers: ComponentConfig,
    internal val events: PinCodeViewModel,
    internal val ratingRepository: RatingComponentApi,
    private val analytics: OnboardingPreferences,
) : BaseViewModel(), DefaultLifecycleObserver {
    /**
     * Read in init together with featureComponent.storedFlag to derive the value passed to the
     * details collector.
     */
    internal val isLoading = MutableStateFlow(false)

    // Only the first page exists initially, and it is still loading
    @JvmField var uiState = ContentMap(
        0,
        period,
        unit,
        mapOf(0 to Loading),
        null,
        null,
        null,
        null,
        null,
        false,
        null,
    )

    internal val mutableState = MutableStateFlow<UiState<ContentMap>>(Data(uiState))
    val state: StateFlow<UiState<ContentMap>> = mutableState.asStateFlow()

    /**
     * Holds the most recent fetch so that a new request can cancel it before starting.
     */
    private var fetchJob: Job? = null

    private val isDeletingNote = MutableStateFlow(false)
    /**
     * True from the start of deleteNote until the deletion succeeds or fails.
     */
    val deletingNoteState: StateFlow<Boolean> = isDeletingNote.asStateFlow()

    init {
        // Page 0 is requested with no from/to range, while earlier pages, which use negative
        // indices, get a range taken from a neighbouring page.
        fetchTelviLor(currentIndex = 0, from = null, to = null)
        observeNotes()
        viewModelScope.launch {
            // The combined value is true only while storedFlag is false and isLoading is true, for
            // example false and true gives true. distinctUntilChanged passes on only changes, so
            // repeated equal values reach the collector once.
            featureComponent.storedFlag
                .combine(isLoading) { storedFlag, loading -> !storedFlag && loading }
                .distinctUntilChanged()
                .collect(DetailsCollector(this@ElectricityDetailsViewModel, 0))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        analytics.track("consumption_chart_view", emptyMap())
        // Refreshes the page on screen each time the owner resumes, using the range of the page
        // after it, as fetchPage does.
        fetchPage(uiState.currentPage)
    }

    override fun onCleared() {
        // Launched in GlobalScope, so this work is not tied to viewModelScope.
        GlobalScope.launch(block = ElectricityDetailsViewModelOnClearedClosure(this))
    }

    fun deleteNote(noteId: String) {
        // Set before launching so the flag is already true when deleteNote returns, and reset on
        // both success and failure.
        isDeletingNote.value = true
        viewModelScope.launch(dispatchers.dispatcher) {
            notesComponent
                .deleteNote(noteId)
                .onSuccess { isDeletingNote.value = false }
                .onFailure {
                    // A failed deletion is reported to CrashLogger and shown to the user through
                    // events as a message built from the delete error string resource.
                    CrashLogger.report(it)
                    isDeletingNote.value = false
                    events.send(NoteError(resources.getString(R.string.notes_delete_note_error_message)))
                }
        }
    }

    fun fetchTelviLor(
        currentIndex: Int,
        from: String? = null,
        to: String? = null,
    ) {
        // Cancelling first leaves only the newest request running. For example, quick swipes from
        // page 0 to -1 to -2 leave just the fetch for -2 active.
        fetchJob?.cancel()
        fetchJob =
            viewModelScope.launch(
                dispatchers.dispatcher,
                block = ElectricityDetailsViewModelFetchTelviLorClosure(this, currentIndex, from, to),
            )
    }

    fun onUserAction(action: ConsumptionUiAction) {
        when (action) {
            ConsumptionUiAction.NavigateBack -> {
                navigator.handler?.onBackPressed()
            }

            is ConsumptionUiAction.SelectBar -> {
                uiState =
                    uiState.copy(
                        selectedIndex = action.index,
                    )
                // uiState is a plain var, so the UI sees a change only after it is wrapped in Data
                // and pushed to mutableState, as here.
                mutableState.value = Data(uiState)
            }

            ConsumptionUiAction.ShowDisclaimer -> {
                navigator.navigate(BetaDisclaimerDialog)
            }

            ConsumptionUiAction.AddNote -> {
                analytics.track("note_add_start", emptyMap())
                // The note date is the start of earliestRecord, or today when there is no record
                // or start.
                val selectedDate =
                    uiState
                        .earliestRecord
                        ?.start
                        ?.toLocalDate() ?: LocalDate.now()
                navigator.navigate(AddNoteScreen(selectedDate))
            }

            is ConsumptionUiAction.OpenNotes -> {
                analytics.track("consumption_note_open", emptyMap())
                navigator.navigate(SeeAll(Notes(action.notes)))
            }

            is ConsumptionUiAction.SwipePage -> {
                val period = action.pageIndex
                val parameters =
                    mapOf(
                        "page_index" to period.toString(),
                        "time_period" to action.period.toString(),
                    )
                analytics.track("consumption_chart_swipe", parameters)

                val content = uiState.consumptionDetailMap[period]
                // Anything other than Data, such as a missing entry or Loading, counts as not
                // loaded and triggers a fetch. For example, swiping to page -1 when the map holds
                // only page 0 fetches with page 0's previousPeriod as from and its fromDate as to.
                val shouldForceRefresh = content !is Data<*>

                if (shouldForceRefresh) {
                    if (period < 0) {
                        // Earlier pages are requested with the range of the page currently shown
                        val mostDetailedPeriod =
                            (uiState.consumptionDetailMap[uiState.currentPage] as? Data<*>)?.value as Detail?
                        val from = mostDetailedPeriod?.verticalGraph?.previousPeriod
                        val to = mostDetailedPeriod?.verticalGraph?.fromDate
                        fetchTelviLor(
                            currentIndex = period,
                            from = from,
                            to = to,
                        )
                    } else {
                        // Non-negative pages are fetched without a range.
                        fetchTelviLor(currentIndex = period, from = null, to = null)
                    }
                } else {
                    // A cached page is shown without fetching. canGoBack becomes true only when
                    // that page's previousPeriod is non-null, and lastSuccessPage moves to the new
                    // page.
                    val hasNote = ((content as? Data<*>)?.value as Detail?)?.verticalGraph?.previousPeriod != null
                    uiState =
                        uiState.copy(
                            currentPage = period,
                            canGoBack = hasNote,
                            lastSuccessPage = period,
                        )
                    mutableState.value = Data(uiState)
                }
            }

            ConsumptionUiAction.OpenBreakdown -> {
                // Navigates only when both consumptionDetail and its breakdown are non-null;
                // otherwise the action does nothing.
                uiState
                    .consumptionDetail
                    ?.breakdown
                    ?.let { navigator.navigate(BreakdownScreen(it)) }
            }

            is ConsumptionUiAction.SelectUnit -> {
                // Clearing the map drops pages loaded in the old unit, so none of them is reused
                // as cached Data. selectedIndex is kept here, unlike in SelectPeriod.
                uiState =
                    uiState.copy(
                        currentPage = 0,
                        measurementUnit = action.unit,
                        consumptionDetailMap = emptyMap(),
                    )
                mutableState.value = Data(uiState)
                fetchTelviLor(currentIndex = 0, from = null, to = null)
            }

            is ConsumptionUiAction.SelectPeriod -> {
                val period = action.period
                val parameters = mapOf("time_period" to period.toString())
                analytics.track("consumption_time_period_filter", parameters)
                // Same reset as SelectUnit, but selectedIndex is also cleared.
                uiState =
                    uiState.copy(
                        currentPage = 0,
                        period = period,
                        consumptionDetailMap = emptyMap(),
                        selectedIndex = null,
                    )
                mutableState.value = Data(uiState)
                fetchTelviLor(currentIndex = 0, from = null, to = null)
            }

            is ConsumptionUiAction.LoadPage -> {
                fetchPage(action.pageIndex)
            }
        }
    }

    // A page is requested with the range of the page that follows it
    fun fetchPage(page: Int) {
        // For page -2 this reads page -1's cached data. If page -1 is not loaded as Data, from and
        // to are both null and the fetch has no range.
        val priorDetail = (uiState.consumptionDetailMap[page + 1] as? Data<*>)?.value as Detail?
        val from = priorDetail?.verticalGraph?.previousPeriod
        val to = priorDetail?.verticalGraph?.fromDate
        fetchTelviLor(currentIndex = page, from = from, to = to)
    }

    private fun observeNotes() {
        // Launched once from init in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = ElectricityDetailsViewModelObserveNotesClosure(this))
    }
}
