/*
 * Calls AddNoteContent again with the captured data, callback and visibility flag. It forwards the
 * composer and passes the stored changed flags, with the lowest bit set, through
 * updateChangedFlags.
 */
package dk.selvelix.featureNotes.ui.note.addNote.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.notes.ui.AddNoteScreenData
import app.notes.ui.NoteAction

internal class AddNoteScreenAddNoteContentClosure2(
    @JvmField val data: AddNoteScreenData,
    @JvmField val onAction: (NoteAction) -> Unit,
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        AddNoteContent(data, onAction, visibleState, composer, updateChangedFlags(changed or 1))
    }
}
