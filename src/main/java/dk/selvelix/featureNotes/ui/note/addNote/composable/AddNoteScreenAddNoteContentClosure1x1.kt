/*
 * Draws the add-note form as a column of two rows with a divider between them. Tapping the date
 * row opens the date picker dialog. Tapping the note row sets the shared visibility flag to true.
 * Both labels are read from data.note while composing, so they show the note as it is at that
 * moment.
 */
package dk.selvelix.featureNotes.ui.note.addNote.composable

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import java.time.format.DateTimeFormatter
import app.notes.ui.AddNoteScreenData
import dk.selvelix.coreUi.theme.dividerColor
import dk.selvelix.coreUi.theme.hintColor
import dk.selvelix.coreUi.theme.bodyText

/**
 * This class only calls show() on the dialog, so the dialog's starting date and how it handles the
 * result come from where the dialog was created.
 */
internal class AddNoteScreenAddNoteContentClosure1x1(
    @JvmField val datePickerDialog: DatePickerDialog,
    @JvmField val data: AddNoteScreenData,
    @JvmField val formatter: DateTimeFormatter,
    @JvmField val visibleState: MutableState<Boolean>,
) : @Composable () -> Unit {

    /**
     * This calls stringResource and MaterialTheme, so it must run inside a composition.
     */
    @Composable
    override fun invoke() {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 17.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.notes_update_date_title),
                    modifier = Modifier.padding(vertical = 16.dp),
                    style = MaterialTheme.typography.bodyText,
                )

                // The weighted spacer takes all the free width, which pushes the date button to
                // the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))

                // With zero content padding the button adds no space around the date, so the row's
                // 17dp horizontal padding alone sets the edge.
                TextButton(
                    onClick = { datePickerDialog.show() },
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                ) {
                    // A formatter that asks for a field the date lacks would throw here while
                    // composing.
                    Text(
                        text = data.note.date.format(formatter),
                        style = MaterialTheme.typography.bodyText,
                    )
                }
            }

            // The divider is inset only at the start, so it lines up with the row text and runs to
            // the right edge.
            Divider(
                modifier = Modifier.padding(start = 17.dp),
                color = MaterialTheme.colors.dividerColor,
                thickness = 1.dp,
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 17.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title stays on one line, and its 16dp end padding keeps it apart from the
                // note button.
                Text(
                    text = stringResource(R.string.notes_update_note_title),
                    modifier = Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyText,
                )

                // Here the weight is on the button, so the note text gets all the width after the
                // title. A tap only sets the flag to true; nothing here sets it back.
                TextButton(
                    onClick = { visibleState.value = true },
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
                ) {
                    // An empty note shows the placeholder in the hint colour instead of the text.
                    if (data.note.text.isEmpty()) {
                        Text(
                            text = stringResource(R.string.notes_update_note_placeholder),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.hintColor,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.bodyText,
                        )
                    } else {
                        // The text is end-aligned across the full button width, so it sits at the
                        // right edge, matching the date above.
                        Text(
                            text = data.note.text,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.bodyText,
                        )
                    }
                }
            }
        }
    }
}
