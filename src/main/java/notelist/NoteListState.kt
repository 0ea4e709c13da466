package notelist

import dk.selvelix.sharedEntities.domain.note.Notes

/** What the notes list shows. */
sealed interface NoteListState {
    data object Loading : NoteListState

    data object Empty : NoteListState

    data object Error : NoteListState

    data class NoteListSuccess(val notes: Notes) : NoteListState
}

/** The notes list's state as its screen reads it. */
typealias NoteListUiState = NoteListState
