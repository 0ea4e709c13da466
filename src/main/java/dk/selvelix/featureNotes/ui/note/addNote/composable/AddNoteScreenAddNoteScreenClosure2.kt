/*
 * Calls AddNoteScreen again with the captured data and callback. It forwards the composer and
 * passes the stored changed flags, with the lowest bit set, through updateChangedFlags.
 */
package dk.selvelix.featureNotes.ui.note.addNote.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.notes.ui.AddNoteScreenData
import app.notes.ui.NoteAction

internal class AddNoteScreenAddNoteScreenClosure2(
    @JvmField val changed: Int,
    @JvmField val data: AddNoteScreenData,
    @JvmField val onNoteChange: (NoteAction) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        AddNoteScreen(updateChangedFlags(changed or 1), composer, data, onNoteChange)
    }
}
