/*
 * Zero-argument handler that sends ScreenAction.NewNote to the stored callback on every call.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import screen.ScreenAction

internal class NoteListScreenEmptyScreenClosure1x1x1(
    private val callback: (ScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(ScreenAction.NewNote)
    }
}
