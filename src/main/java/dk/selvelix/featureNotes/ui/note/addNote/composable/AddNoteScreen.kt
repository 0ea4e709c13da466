/*
 * Builds the screen for adding or editing a note. AddNoteScreen places the content column, the
 * note text dialog and, while data.loading is true, a loading overlay in one centred full-size
 * box. A single remembered showDialog flag goes both to AddNoteContent, whose card content
 * receives it, and to GetNoteDialog, which shows the dialog only while the flag is true and clears
 * it on dismiss, cancel or save. handleUserActions is handed to the date listener, the toolbar
 * closures and the save callback. The dialog edits its own copy of the text, and only the save
 * button passes that copy to onSave.
 */
package dk.selvelix.featureNotes.ui.note.addNote.composable

import android.app.DatePickerDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.format.DateFormats
import app.notes.ui.AddNoteDateListener
import app.notes.ui.AddNoteScreenData
import app.notes.ui.NoteAction

import dk.selvelix.coreUi.theme.screenBackground

import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.state.GenericLoadingState

import dk.selvelix.coreUi.theme.disclaimer

@Composable
internal fun AddNoteContent(
    data: AddNoteScreenData,
    handleUserActions: (NoteAction) -> Unit,
    showDialog: MutableState<Boolean>,
) {
    // The picker is not remembered, so each recomposition builds a new one from the note's current
    // date. For a note dated 15 March, monthValue 3 becomes month index 2 below.
    val noteDate = data.note.date
    // DatePickerDialog expects a zero-based month.
    val noteDatePicker =
        DatePickerDialog(
            LocalContext.current,
            R.style.CustomDatePickerDialogTheme,
            AddNoteDateListener(handleUserActions, data),
            noteDate.year,
            noteDate.monthValue - 1,
            noteDate.dayOfMonth,
        )
    val shortDateFormatter = DateFormats.shortDateFormatter

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        AddNoteToolbar(data, handleUserActions)

        // The card's content lambda calls the closure with the picker, data, formatter and
        // showDialog, then invokes the composable it returns straight away.
        Card(
            modifier =
                Modifier
                    .padding(
                        start = 17.dp,
                        top = 17.dp,
                        end = 17.dp,
                    )
                    .advancedShadowShape(
                        alpha = 0.08f,
                        radius = 8.dp,
                        offsetY = 3.dp,
                        offsetX = 1.dp,
                    ),
            shape = RoundedCornerShape(8.dp),
            content =
                { AddNoteScreenAddNoteContentClosure1x1(
                    noteDatePicker,
                    data,
                    shortDateFormatter,
                    showDialog,
                )() },
        )

        val message = stringResource(R.string.notes_edit_text_disclaimer_title)

        Text(
            text = message,
            modifier =
                Modifier
                    .padding(
                        start = 17.dp,
                        top = 8.dp,
                        end = 17.dp,
                    ),
            fontSize = 11.sp,
            style = MaterialTheme.typography.disclaimer,
        )
    }
}

@Composable
private fun AddNoteToolbar(
    data: AddNoteScreenData,
    onAction: (NoteAction) -> Unit,
) {
    // Text made only of spaces or line breaks counts as blank, because trimming "  \n" leaves an
    // empty string. The flag goes to the toolbar actions closure.
    val isNoteBlank =
        data.note.text
            .trim()
            .isEmpty()

    // Only EditOrAdd.ADD picks the create title. Every other value shows the edit title.
    val title =
        stringResource(
            if (data.editOrAdd == EditOrAdd.ADD) {
                R.string.notes_update_create_navigation_title
            } else {
                R.string.notes_update_edit_navigation_title
            },
        )

    val containerColor = MaterialTheme.colors.screenBackground

    Toolbar(
        title = title,
        navigationIcon = { AddNoteScreenAddNoteToolbarClosure(onAction)() },
        actions = { AddNoteScreenAddNoteToolbarClosure2(onAction, isNoteBlank)() },
        backgroundColor = containerColor,
        elevation = 0.dp,
    )
}

@Composable
fun AddNoteScreen(
    data: AddNoteScreenData,
    handleUserActions: (NoteAction) -> Unit,
) {
    // The flag starts false, so the dialog is hidden when the screen first appears. It is held by
    // remember, so it lasts across recompositions but not beyond this composition.
    val showDialog = remember { mutableStateOf(false) }

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
        contentAlignment = Alignment.Center,
    ) {
        AddNoteContent(
            data = data,
            handleUserActions = handleUserActions,
            showDialog = showDialog,
        )

        // initialText is read from the note on each recomposition, but the dialog only reads it
        // when it opens.
        GetNoteDialog(
            showDialog = showDialog,
            initialText = data.note.text,
            onSave = AddNoteScreenAddNoteScreenClosure1x1(handleUserActions, data),
        )

        // This is composed last in the box, so it is drawn over the content column while
        // data.loading is true.
        if (data.loading) {
            GenericLoadingState()
        }
    }
}

@Composable
fun GetNoteDialog(
    showDialog: MutableState<Boolean>,
    initialText: String,
    onSave: (String) -> Unit,
) {
    // The requester is remembered outside the if, so every opening of the dialog reuses the same
    // instance.
    val focusRequester = remember { FocusRequester() }

    // The Dialog is composed only while the flag is true. When it closes, its content leaves
    // composition and the typed text is discarded.
    if (showDialog.value) {
        Dialog(
            onDismissRequest = { showDialog.value = false },
            properties = DialogProperties(),
            content = { NoteTextDialogContent(focusRequester, initialText, showDialog, onSave) },
        )
    }
}

/** The note's text field in the dialog, with cancel and save. */
@Composable
private fun NoteTextDialogContent(
    focusRequester: FocusRequester,
    initialText: String,
    showDialog: MutableState<Boolean>,
    onSave: (String) -> Unit,
) {
    // The text is seeded from initialText once per opening. Later changes to initialText while the
    // dialog is open don't replace what the user has typed.
    val text = remember { mutableStateOf(initialText) }
    // Focus goes to the field once the dialog shows it
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    Card(shape = RoundedCornerShape(8.dp)) {
        Column(modifier = Modifier.padding(17.dp)) {
            TextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                placeholder = { Text(stringResource(R.string.notes_update_note_placeholder)) },
            )
            Row(modifier = Modifier.align(Alignment.End)) {
                TextButton(onClick = { showDialog.value = false }) {
                    Text(stringResource(R.string.generic_cancel))
                }
                // Save passes the current text as it is, even if it is empty or only spaces. It
                // then hides the dialog through the shared flag.
                TextButton(
                    onClick = {
                        onSave(text.value)
                        showDialog.value = false
                    },
                ) {
                    Text(stringResource(R.string.notes_update_note_dialog_save))
                }
            }
        }
    }
}
