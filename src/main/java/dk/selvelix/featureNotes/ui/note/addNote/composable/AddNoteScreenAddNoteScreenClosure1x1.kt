/*
 * Turns edited text into a note update: it copies the current note with the new text and sends
 * that copy to the callback as a NoteChangedAction.
 */
package dk.selvelix.featureNotes.ui.note.addNote.composable

import dk.selvelix.sharedEntities.domain.note.Note
import app.notes.ui.AddNoteScreenData
import app.notes.ui.NoteAction
import app.notes.ui.NoteChangedAction

internal class AddNoteScreenAddNoteScreenClosure1x1(
    @JvmField val onNoteChange: (NoteAction) -> Unit,
    @JvmField val data: AddNoteScreenData,
) : (String) -> Unit {

    override fun invoke(text: String) {
        // copy keeps every other field, such as the date, from data.note.
        val updatedNote: Note = data.note.copy(text = text)
        val action: NoteAction = NoteChangedAction(updatedNote)
        onNoteChange(action)
    }
}
