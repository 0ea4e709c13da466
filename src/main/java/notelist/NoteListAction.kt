package notelist

import dk.selvelix.sharedEntities.domain.note.Note

/** What the user does on the notes list. */
sealed interface NoteListAction {
    data object Back : NoteListAction

    data object AddNote : NoteListAction

    data class NoteClicked(val note: Note) : NoteListAction

    data object Retry : NoteListAction
}
