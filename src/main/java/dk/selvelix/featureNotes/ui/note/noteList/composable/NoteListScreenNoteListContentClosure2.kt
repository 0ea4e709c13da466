/*
 * Restart body for NoteListContent that replays state, onAction, modifier and lazyListState. Only
 * the first flags value has bit 0 forced on and goes through updateChangedFlags, e.g. 0 becomes 1;
 * changedFlags2 is passed on unchanged. The flags argument of invoke is ignored.
 */
package dk.selvelix.featureNotes.ui.note.noteList.composable

import androidx.compose.foundation.lazy.e_2
import recompose.ComposeUtils
import runtime.Composer
import screen.ScreenAction
import screen.ScreenStateContent
import ui.Modifier

internal class NoteListScreenNoteListContentClosure2(
    private val state: ScreenStateContent,
    private val onAction: (ScreenAction) -> Unit,
    private val modifier: Modifier,
    private val lazyListState: e_2,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        NoteListContent(
            state,
            onAction,
            modifier,
            lazyListState,
            composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
            changedFlags2,
        )
    }
}
