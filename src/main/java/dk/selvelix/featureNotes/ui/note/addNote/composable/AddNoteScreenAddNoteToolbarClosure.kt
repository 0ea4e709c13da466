/*
 * Draws the toolbar's back icon. A tap sends NoOpNoteAction.primary to the callback, and whatever
 * receives the action decides what going back does.
 */
package dk.selvelix.featureNotes.ui.note.addNote.composable

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import icons.backIcon
import app.notes.ui.NoOpNoteAction
import app.notes.ui.NoteAction

internal class AddNoteScreenAddNoteToolbarClosure(
    @JvmField val onAction: (NoteAction) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ToolbarNavigationIcon(
            icon = backIcon,
            onClick = { onAction(NoOpNoteAction.primary) },
        )
    }
}
