/*
 * Draws the toolbar's check icon with its done content description. When the icon is enabled, a
 * tap sends NoOpNoteAction.secondary to the callback.
 */
package dk.selvelix.featureNotes.ui.note.addNote.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.ToolbarActionIcon
import app.notes.ui.NoOpNoteAction
import app.notes.ui.NoteAction

/**
 * disabled is fixed when the instance is built, so switching the icon between dimmed and active
 * takes a new instance made with the other value.
 */
internal class AddNoteScreenAddNoteToolbarClosure2(
    @JvmField val onAction: (NoteAction) -> Unit,
    @JvmField val disabled: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // While the flag is set the icon is dimmed and clicks are ignored.
        val modifier = Modifier.alpha(alpha = if (disabled) 0.5f else 1.0f)
        ToolbarActionIcon(
            iconRes = R.drawable.icon_check,
            onClick = {
                if (!disabled) {
                    onAction(NoOpNoteAction.secondary)
                }
            },
            modifier = modifier,
            contentDescription = stringResource(R.string.notes_update_done),
        )
    }
}
