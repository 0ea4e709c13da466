package dk.selvelix.featureConsumption.ui.electricityDetails

import analytics.OnboardingPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.consumption.contract.ConsumptionUiAction
import dk.selvelix.featureConsumption.domain.component.ConsumptionComponent
import app.telvilor.ContentMap
import consumptionstate.Detail
import consumptionstate.DetailsCollector
import destinations.AddNoteScreen
import destinations.BetaDisclaimerDialog
import destinations.BreakdownScreen
import destinations.SeeAll
import dispatching.ComponentConfig
import dk.selvelix.R
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.note.Notes
import events.NoteError
import events.PinCodeViewModel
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
import navigation.OnboardingApi
import dk.selvelix.dataNotes.domain.component.NoteComponent
import ratings.RatingComponentApi
import app.format.ContextStrings
import app.format.UiState
import viewmodel.BaseViewModel

class ElectricityDetailsViewModel(
    period: Period,
    unit: MeasurementUnit,
    private val featureComponent: ConsumptionComponent,
    private val notesComponent: NoteComponent,
    private val resources: ContextStrings,
    private val navigator: OnboardingApi,
    private val dispatchers: ComponentConfig,
    private val events: PinCodeViewModel,
    private val repository: RatingComponentApi,
    private val analytics: OnboardingPreferences,
) : BaseViewModel(), DefaultLifecycleObserver {
    private val isLoading = MutableStateFlow(false)

    // Only the first page exists initially, and it is still loading
    private var uiState = ContentMap(
        0,
        period,
        unit,
        mapOf(0 to UiState.Loading),
        null,
        null,
        null,
        null,
        null,
        false,
        null,
    )

    private val mutableState = MutableStateFlow<UiState<ContentMap>>(UiState.Data(uiState))
    val state: StateFlow<UiState<ContentMap>> = mutableState.asStateFlow()

    private var fetchJob: Job? = null

    private val isDeletingNote = MutableStateFlow(false)
    val deletingNoteState: StateFlow<Boolean> = isDeletingNote.asStateFlow()

    init {
        fetchTelviLor(currentIndex = 0, from = null, to = null)
        observeNotes()
        viewModelScope.launch {
            featureComponent.storedFlag
                .combine(isLoading) { storedFlag, loading -> !storedFlag && loading }
                .distinctUntilChanged()
                .collect(DetailsCollector(this@ElectricityDetailsViewModel, 0))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        analytics.trackEvent("consumption_chart_view", emptyMap())
        fetchPage(uiState.currentIndex)
    }

    override fun onCleared() {
        GlobalScope.launch(block = ElectricityDetailsViewModelOnClearedClosure(this))
    }

    fun deleteNote(noteId: String) {
        isDeletingNote.value = true
        viewModelScope.launch(dispatchers.dispatcher) {
            notesComponent
                .deleteNote(noteId)
                .onSuccess { isDeletingNote.value = false }
                .onFailure {
                    CrashLogger.error(it)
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
        fetchJob?.cancel()
        fetchJob =
            viewModelScope.launch(
                dispatchers.dispatcher,
                block = ElectricityDetailsViewModelFetchTelviLorClosure(this, currentIndex, from, to),
            )
    }

    fun onAction(action: ConsumptionUiAction) {
        when (action) {
            ConsumptionUiAction.NavigateBack -> {
                navigator.navigateBack()
            }

            is ConsumptionUiAction.SelectBar -> {
                uiState =
                    uiState.copy(
                        selectedIndex = action.index,
                    )
                mutableState.value = UiState.Data(uiState)
            }

            ConsumptionUiAction.ShowDisclaimer -> {
                navigator.navigateTo(BetaDisclaimerDialog)
            }

            ConsumptionUiAction.AddNote -> {
                analytics.trackEvent("note_add_start", emptyMap())
                val selectedDate =
                    uiState
                        .selectedRecord()
                        ?.dateTime
                        ?.toLocalDate() ?: LocalDate.now()
                navigator.navigateTo(AddNoteScreen(selectedDate))
            }

            is ConsumptionUiAction.OpenNotes -> {
                analytics.trackEvent("consumption_note_open", emptyMap())
                navigator.navigateTo(SeeAll(Notes(action.notes)))
            }

            is ConsumptionUiAction.SwipePage -> {
                val period = action.pageIndex
                val parameters =
                    mapOf(
                        "page_index" to period.toString(),
                        "time_period" to action.period.toString(),
                    )
                analytics.trackEvent("consumption_chart_swipe", parameters)

                val content = uiState.pages[period]
                val shouldForceRefresh = content !is UiState.Data<*>

                if (shouldForceRefresh) {
                    if (period < 0) {
                        // Earlier pages are requested with the range of the page currently shown
                        val mostDetailedPeriod =
                            (uiState.pages[uiState.currentIndex] as? UiState.Data<*>)?.value as Detail?
                        val from = mostDetailedPeriod?.range?.from
                        val to = mostDetailedPeriod?.range?.to
                        fetchTelviLor(
                            currentIndex = period,
                            from = from,
                            to = to,
                        )
                    } else {
                        fetchTelviLor(currentIndex = period, from = null, to = null)
                    }
                } else {
                    val hasNote = ((content as? UiState.Data<*>)?.value as Detail?)?.range?.from != null
                    uiState =
                        uiState.copy(
                            currentIndex = period,
                            hasNote = hasNote,
                            swipedIndex = period,
                        )
                    mutableState.value = UiState.Data(uiState)
                }
            }

            ConsumptionUiAction.OpenBreakdown -> {
                uiState
                    .currentDetail()
                    ?.breakdown
                    ?.let { navigator.navigateTo(BreakdownScreen(it)) }
            }

            is ConsumptionUiAction.SelectUnit -> {
                uiState =
                    uiState.copy(
                        currentIndex = 0,
                        unit = action.unit,
                        pages = emptyMap(),
                    )
                mutableState.value = UiState.Data(uiState)
                fetchTelviLor(currentIndex = 0, from = null, to = null)
            }

            is ConsumptionUiAction.SelectPeriod -> {
                val period = action.period
                val parameters = mapOf("time_period" to period.toString())
                analytics.trackEvent("consumption_time_period_filter", parameters)
                uiState =
                    uiState.copy(
                        currentIndex = 0,
                        period = period,
                        pages = emptyMap(),
                        selectedIndex = null,
                    )
                mutableState.value = UiState.Data(uiState)
                fetchTelviLor(currentIndex = 0, from = null, to = null)
            }

            is ConsumptionUiAction.LoadPage -> {
                fetchPage(action.pageIndex)
            }
        }
    }

    // A page is requested with the range of the page that follows it
    fun fetchPage(page: Int) {
        val priorDetail = (uiState.pages[page + 1] as? UiState.Data<*>)?.value as Detail?
        val from = priorDetail?.range?.from
        val to = priorDetail?.range?.to
        fetchTelviLor(currentIndex = page, from = from, to = to)
    }

    private fun observeNotes() {
        viewModelScope.launch(block = ElectricityDetailsViewModelObserveNotesClosure(this))
    }
}
