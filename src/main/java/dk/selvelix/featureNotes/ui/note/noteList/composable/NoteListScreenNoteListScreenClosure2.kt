/*
 * Restart body for NoteListScreen that replays the captured screenState and onAction. changedFlags
 * is ORed with 1, e.g. 4 becomes 5, before updateChangedFlags. The flags passed to invoke are
 * ignored.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import recompose.ComposeUtils
import runtime.Composer
import screen.ScreenAction
import screen.ScreenState

internal class NoteListScreenNoteListScreenClosure2(
    private val screenState: ScreenState,
    private val onAction: (ScreenAction) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        NoteListScreen(
            screenState,
            onAction,
            composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
        )
    }
}
