package dk.selvelix.featureNotes.ui.note.detailsPopup.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.DateFormats
import dk.selvelix.R
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.cardTitle
import dk.selvelix.coreUi.theme.icon
import dk.selvelix.coreUi.theme.settingsDivider
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedEntities.domain.note.Notes
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn

/** The popup with the notes of a day, each with a menu to edit or delete it. */
@Composable
fun NotesDetailsScreen(
    data: Notes,
    onEdit: (Note) -> Unit,
    onDelete: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    DefaultBottomSheetColumn(onClick = onDismiss) {
        for (note in data.list) {
            NoteItem(note, onEdit, onDelete)
            // Divider between notes, not after the last one
            if (note != data.list.last()) {
                Divider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = MaterialTheme.colors.settingsDivider,
                )
            }
        }
    }
}

/** A note: its date with the edit/delete menu, then its text. */
@Composable
fun NoteItem(
    note: Note,
    onEdit: (Note) -> Unit,
    onDelete: (String) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = note.date.format(DateFormats.longDateFormatter),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.cardTitle,
            )
            Box {
                val showMenu = remember { mutableStateOf(false) }
                IconButton(onClick = { showMenu.value = true }, modifier = Modifier.height(24.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(painterResource(R.drawable.icon_more), null, tint = MaterialTheme.colors.icon)
                        Text(stringResource(R.string.notes_details_more), color = MaterialTheme.colors.icon)
                    }
                }
                DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                    DropdownMenuItem(onClick = { onEdit(note) }) {
                        Text(stringResource(R.string.notes_update_edit_navigation_title))
                    }
                    DropdownMenuItem(onClick = { note.id?.let(onDelete) }) {
                        Text(stringResource(R.string.generic_delete))
                    }
                }
            }
        }
        Text(text = note.text, style = MaterialTheme.typography.bodyStyle)
    }
}
