/*
 * Restart body for EmptyScreen that calls it again with the captured onAction; the flags argument
 * of invoke is ignored.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import recompose.ComposeUtils
import runtime.Composer
import screen.ScreenAction

internal class NoteListScreenEmptyScreenClosure2(
    private val changedFlags: Int,
    private val onAction: (ScreenAction) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        EmptyScreen(
            onAction,
            composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
        )
    }
}
