/*
 * Restart body for NoteItem that replays the captured note and onAction; the flags passed to
 * invoke are ignored.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import dk.selvelix.sharedEntities.domain.note.Note
import recompose.ComposeUtils
import runtime.Composer
import screen.ScreenAction

internal class NoteListScreenNoteItemClosure3(
    private val note: Note,
    private val onAction: (ScreenAction) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        NoteItem(
            note,
            onAction,
            composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
        )
    }
}
