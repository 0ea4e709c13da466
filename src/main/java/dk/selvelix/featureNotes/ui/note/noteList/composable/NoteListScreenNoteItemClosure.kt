/*
 * Click handler bound to one note: each call wraps the captured note in OpenNote and passes it to
 * onAction.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import dk.selvelix.sharedEntities.domain.note.Note
import screen.OpenNote
import screen.ScreenAction

internal class NoteListScreenNoteItemClosure(
    private val note: Note,
    private val onAction: (ScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(OpenNote(note))
    }
}
