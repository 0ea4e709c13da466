package dk.selvelix.featureNotes.ui.note.noteList.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.button.tertiaryButton
import appbar.rememberToolbarAnimationState
import app.format.DateFormats
import model.NoteListData
import model.NoteListScreenData
import theme.cardBackground
import theme.screenBackground
import theme.textPrimary
import theme.textSecondary
import typography.textBody
import typography.textTitle

@Composable
fun NoteItem(
    note: Note,
    handleUserAction: (NoteListScreenUserAction) -> Unit
) {
    val cardShape = RoundedCornerShape(8.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .advancedShadowShape(
                alpha = 0.08f,
                cornersRadius = 8.dp,
                shadowBlurRadius = 3.dp,
                offsetY = 1.dp
            )
            .clip(cardShape)
            .background(MaterialTheme.colors.cardBackground)
            .clickable {
                handleUserAction(
                    NoteListScreenUserAction.NoteClicked(
                        note = note
                    )
                )
            }
    ) {
        Text(
            text = note.text,
            modifier = Modifier
                .weight(1f)
                .padding(17.dp),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.textBody
        )
        Text(
            text = note.date.format(
                DateFormats.shortDateFormatter
            ),
            modifier = Modifier
                .padding(17.dp),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.textBody
        )
    }
}

@Composable
fun NoteListScreen(
    noteListScreenData: NoteListScreenData,
    handleUserAction: (NoteListScreenUserAction) -> Unit
) {
    val lazyListState = rememberLazyListState()
    val toolbarAnimationState: ToolbarAnimationState = rememberToolbarAnimationState(lazyListState)
    Box {
        Scaffold(
            topBar = {
                NoteListTopBar(
                    toolbarAnimationState = toolbarAnimationState,
                    handleUserAction = handleUserAction
                )
            },
            backgroundColor = MaterialTheme.colors.screenBackground
        ) { paddingValues ->
            val noteListData = noteListScreenData.noteListData
            if (noteListData.notes.isEmpty()) {
                EmptyScreen(handleUserAction)
            } else {
                NoteListContent(
                    noteListData = noteListData,
                    handleUserAction = handleUserAction,
                    modifier = Modifier.padding(paddingValues),
                    lazyListState = lazyListState
                )
            }
        }
    }
}

@Composable
fun EmptyScreen(
    handleUserAction: (NoteListScreenUserAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.empty_note),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 140.dp, bottom = 43.dp)
                .size(80.dp, 102.dp)
        )
        Text(
            text = stringResource(R.string.notes_empty_view_title),
            style = MaterialTheme.typography.textTitle
        )
        Text(
            text = stringResource(R.string.notes_empty_view_subtitle),
            modifier = Modifier
                .padding(start = 43.dp, top = 20.dp, end = 43.dp, bottom = 31.dp)
                .alpha(0.5f),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.textBody
        )
        tertiaryButton(
            stringResource(R.string.notes_empty_view_new_note_action_title),
            {
                handleUserAction(NoteListScreenUserAction.NewNoteClicked)
            }
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun NoteListContent(
    noteListData: NoteListData,
    handleUserAction: (NoteListScreenUserAction) -> Unit,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState
) {
    LazyColumn(
        modifier = modifier.padding(horizontal = 17.dp),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 17.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(noteListData.notes) { note ->
            NoteItem(
                note = note,
                handleUserAction = handleUserAction
            )
        }
    }
}
