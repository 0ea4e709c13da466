/*
 * Renders the notes list screen in Jetpack Compose and passes every user gesture upward as a
 * NoteListAction through one callback. NoteListScreen builds a Scaffold whose body is chosen by
 * the NoteListUiState: a list of note cards, an empty view with a new-note button, a generic error
 * view with retry, or a loading indicator. One LazyListState is created at the top and shared by
 * the list and the toolbar animation state, so scrolling the list drives the top bar's background
 * color and elevation.
 */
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
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import app.format.DateFormats
import model.NoteListData
import notelist.NoteListAction
import notelist.NoteListState
import notelist.NoteListUiState
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.textSecondary
import dk.selvelix.coreUi.theme.textBody
import dk.selvelix.coreUi.theme.textTitle
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarActionText
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.GenericLoadingState
import dk.selvelix.sharedUi.state.ResourceText

/**
 * Shows one note as a card, with the note's text on the left and its short-format date on the
 * right; tapping anywhere on the card sends NoteClicked carrying the whole note.
 */
@Composable
fun NoteItem(
    note: Note,
    handleUserAction: (NoteListAction) -> Unit
) {
    val cardShape = RoundedCornerShape(8.dp)
    // Modifier order matters here: the shadow comes before clip, so the clip does not cut off
    // whatever the shadow draws. Background and clickable come after clip, so the fill and the
    // touch ripple follow the 8dp rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .advancedShadowShape(
                alpha = 0.08f,
                radius = 8.dp,
                blurRadius = 3.dp,
                offsetY = 1.dp
            )
            .clip(cardShape)
            .background(MaterialTheme.colors.cardBackground)
            .clickable {
                handleUserAction(
                    NoteListAction.NoteClicked(
                        note = note
                    )
                )
            }
    ) {
        // weight(1f) gives the text only the width left after the date is measured, so long note
        // text wraps instead of pushing the date off the card.
        Text(
            text = note.text,
            modifier = Modifier
                .weight(1f)
                .padding(17.dp),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.textBody
        )
        // This Text has no weight, so the Row measures it first at its natural width, using the
        // shared short date formatter.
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
    uiState: NoteListUiState,
    onNoteListAction: (NoteListAction) -> Unit
) {
    // This state is remembered across recompositions and passed both to the toolbar animation and
    // to the LazyColumn. If the list created its own state, the toolbar would not react to
    // scrolling.
    val lazyListState = rememberLazyListState()
    val toolbarAnimationState: ToolbarAnimationState = rememberToolbarAnimationState(lazyListState)
    Box {
        Scaffold(
            topBar = {
                NoteListTopBar(
                    toolbarAnimationState = toolbarAnimationState,
                    handleUserAction = onNoteListAction
                )
            },
            backgroundColor = MaterialTheme.colors.screenBackground
        ) { paddingValues ->
            when (uiState) {
                is NoteListState.NoteListSuccess -> NoteListContent(
                    noteListData = NoteListData(uiState.notes.list),
                    handleUserAction = onNoteListAction,
                    modifier = Modifier
                        .padding(paddingValues)
                        .background(MaterialTheme.colors.screenBackground),
                    lazyListState = lazyListState
                )
                // The empty view gets the callback so its button can emit AddNote.
                NoteListState.Empty -> EmptyScreen(onNoteListAction)
                // Retry only emits NoteListAction.Retry. Reloading the notes and changing uiState
                // are up to whoever handles the callback.
                NoteListState.Error -> GenericErrorState(
                    title = ResourceText(R.string.notes_error_view_title),
                    onRetry = { onNoteListAction(NoteListAction.Retry) }
                )
                NoteListState.Loading -> GenericLoadingState(asDialog = false)
            }
        }
    }
}

/**
 * verticalScroll lets the fixed 140dp top padding, the image, the texts and the button still be
 * reached when the screen is too short to show them all.
 */
@Composable
fun EmptyScreen(
    handleUserAction: (NoteListAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative for accessibility services. Its
        // size is fixed at 80 by 102 dp.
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
        // The subtitle is centered between 43dp side margins and drawn at half opacity so it reads
        // as secondary to the title above.
        Text(
            text = stringResource(R.string.notes_empty_view_subtitle),
            modifier = Modifier
                .padding(start = 43.dp, top = 20.dp, end = 43.dp, bottom = 31.dp)
                .alpha(0.5f),
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.textBody
        )
        // The label and click handler are passed by position. This button emits the same AddNote
        // action as the toolbar's new-note text, so both paths lead to the same handling.
        tertiaryButton(
            stringResource(R.string.notes_empty_view_new_note_action_title),
            {
                handleUserAction(NoteListAction.AddNote)
            }
        )
        // Leaves 20dp below the button at the end of the scrollable column.
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun NoteListContent(
    noteListData: NoteListData,
    handleUserAction: (NoteListAction) -> Unit,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState
) {
    // Horizontal padding goes on the modifier, while vertical padding is contentPadding. This
    // insets the first and last cards, yet lets items scroll through that space instead of being
    // clipped at it. spacedBy adds 12dp only between cards, not before the first or after the
    // last.
    LazyColumn(
        modifier = modifier.padding(horizontal = 17.dp),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 17.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Creates one NoteItem per note, in list order.
        items(noteListData.notes) { note ->
            NoteItem(
                note = note,
                handleUserAction = handleUserAction
            )
        }
    }
}

/** The notes list's top bar: back, the title and the new-note action, raised when the list is scrolled. */
@Composable
fun NoteListTopBar(
    toolbarAnimationState: ToolbarAnimationState,
    handleUserAction: (NoteListAction) -> Unit
) {
    // The back icon emits Back and the action text emits AddNote. Background color and elevation
    // are read from the animation state each time this composes, so the bar updates as those
    // values animate.
    Toolbar(
        title = stringResource(R.string.notes_notes_list_navigation_title),
        navigationIcon = {
            ToolbarNavigationIcon(onClick = { handleUserAction(NoteListAction.Back) })
        },
        actions = {
            ToolbarActionText(
                text = stringResource(R.string.notes_notes_list_new_note_action_title),
                onClick = { handleUserAction(NoteListAction.AddNote) }
            )
        },
        backgroundColor = toolbarAnimationState.animateBackgroundColor().value,
        elevation = toolbarAnimationState.animateElevation().value
    )
}
