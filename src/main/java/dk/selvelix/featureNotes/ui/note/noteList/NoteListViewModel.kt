/*
 * Keeps the note list screen state in a StateFlow that starts at Loading and is driven by the note
 * component. Creating the view model runs fetchData, which asks the component for notes. On
 * success it collects the repository's notes flow and maps each value to Empty or a success state;
 * a failed fetch shows Error. User actions become navigation calls, and deletions run in the
 * background with a toast on failure.
 */
package dk.selvelix.featureNotes.ui.note.noteList

import preferences.OnboardingPreferences
import androidx.lifecycle.viewModelScope
import pe.OrderRepository
import dk.selvelix.dataNotes.domain.component.NoteComponent
import dk.selvelix.R
import dk.selvelix.sharedEntities.domain.note.Notes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapping.toNotes
import onboarding.OnboardingApi
import notelist.NoteListAction
import notelist.NoteListState
import notelist.NoteListUiState
import notes.screen.AddNoteScreen
import notes.screen.NotePopup
import nl.ToastMessage
import nl.ToastSender
import dk.selvelix.coreUi.base.BaseViewModel

class NoteListViewModel(
    val notesUseCase: NoteComponent,
    val navigator: OnboardingApi,
    val resources: OrderRepository,
    val snackbarQueue: ToastSender,
    private val analytics: OnboardingPreferences,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow<NoteListUiState>(NoteListState.Loading)
    val uiStateFlow = _uiState.asStateFlow()
    private var fetchJob: Job? = null

    init {
        fetchData()
    }

    // Collecting a StateFlow never completes; it runs until the scope is cancelled.
    suspend fun observeNotes(): Nothing =
        notesUseCase.repository.notes.collect { notes ->
            _uiState.value = if (notes == null || notes.list.isEmpty()) {
                // A null value and an empty list both map to Empty.
                NoteListState.Empty
            } else {
                NoteListState.NoteListSuccess(notes)
            }
        }

    fun onAction(action: NoteListAction) {
        when (action) {
            // If no handler is set, Back does nothing.
            NoteListAction.Back -> navigator.handler?.onBackPressed()
            NoteListAction.AddNote -> {
                analytics.track("note_add_start")
                navigator.navigate(AddNoteScreen(null))
            }
            is NoteListAction.NoteClicked -> navigator.navigate(NotePopup(Notes(action.note.toNotes())))
            NoteListAction.Retry -> fetchData()
        }
    }

    fun deleteNote(id: String) {
        analytics.track("note_delete")
        // On success nothing is set here, so the screen leaves Loading only when the observed
        // notes flow emits.
        _uiState.value = NoteListState.Loading

        viewModelScope.launch(Dispatchers.Default) {
            val noteResult = notesUseCase.deleteNote(id)

            if (noteResult.isFailure) {
                // On failure the state is rebuilt from the repository's current value, using the
                // same Empty rule as observeNotes.
                val data = notesUseCase.repository.notes.value

                _uiState.value = if (data == null || data.list.isEmpty()) {
                    NoteListState.Empty
                } else {
                    NoteListState.NoteListSuccess(data)
                }

                snackbarQueue.send(
                    ToastMessage(
                        resources.getString(R.string.notes_delete_note_error_message)
                    )
                )
            }
        }
    }

    internal fun fetchData() {
        _uiState.value = NoteListState.Loading

        // Cancelling first keeps at most one fetch or collector running, so Retry restarts the
        // load instead of stacking collectors.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.Default) {
            val noteResult = notesUseCase.getNotes()

            if (noteResult.isSuccess) {
                // This call never returns, so the job stays active until the next fetchData or the
                // view model scope cancels it.
                observeNotes()
            } else {
                _uiState.value = NoteListState.Error
            }
        }
    }
}
