package notedetail

import androidx.lifecycle.viewModelScope
import app.notes.ui.AddNoteScreenData
import app.notes.ui.NoOpNoteAction
import app.notes.ui.NoteAction
import app.notes.ui.NoteChangedAction
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.dataNotes.domain.component.NoteComponent
import dk.selvelix.featureNotes.ui.note.addNote.composable.EditOrAdd
import dk.selvelix.sharedEntities.domain.note.Note
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingApi

/** The add-note screen's view model: edits [note], or a new note on [date], and saves it. */
class NoteDetailViewModel(
    note: Note?,
    date: LocalDate,
    private val notesComponent: NoteComponent,
    private val navigator: OnboardingApi,
) : BaseViewModel() {
    private val mutableState = MutableStateFlow(
        AddNoteScreenData(
            if (note == null) EditOrAdd.ADD else EditOrAdd.EDIT,
            note ?: Note(null, date, ""),
            false,
        )
    )
    val uiState: StateFlow<AddNoteScreenData> = mutableState.asStateFlow()

    fun onAction(action: NoteAction) {
        val data = mutableState.value
        when (action) {
            is NoteChangedAction -> mutableState.value = AddNoteScreenData(data.editOrAdd, action.note, data.loading)
            NoOpNoteAction.primary -> navigator.handler?.onBackPressed()
            NoOpNoteAction.secondary -> save(data)
        }
    }

    // A new note is created, an edited one updated; the screen closes when the server has it
    private fun save(data: AddNoteScreenData) {
        mutableState.value = AddNoteScreenData(data.editOrAdd, data.note, true)
        viewModelScope.launch {
            val result = if (data.editOrAdd == EditOrAdd.ADD) {
                notesComponent.saveNote(data.note)
            } else {
                notesComponent.updateNote(data.note)
            }
            mutableState.value = AddNoteScreenData(data.editOrAdd, data.note, false)
            if (result.isSuccess) {
                navigator.handler?.onBackPressed()
            }
        }
    }
}
