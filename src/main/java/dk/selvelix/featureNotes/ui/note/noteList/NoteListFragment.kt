/*
 * Shows the note list screen in Compose. It redraws the screen from the view model's state flow
 * and passes each user action to onAction. In onCreate it registers two fragment result listeners.
 * A delete result carrying a note id goes to deleteNote. An edit result carrying a Note pops the
 * back stack and opens AddNoteScreen with that note.
 */
package dk.selvelix.featureNotes.ui.note.noteList

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureNotes.ui.note.noteList.composable.NoteListScreen
import dk.selvelix.sharedEntities.domain.note.Note
import notes.screen.AddNoteScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoteListFragment : BaseComposeFragment<NoteListViewModel>() {
    val viewModel: NoteListViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Recomposes on each new state, starting from the view model's initial Loading value.
        val uiState by viewModel.uiStateFlow.collectAsState()
        NoteListScreen(
            uiState = uiState,
            onNoteListAction = { viewModel.onAction(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A delete result without the id string is dropped and nothing is deleted.
        setFragmentResultListener("REQUEST_KEY_NOTES_DELETE") { _, bundle ->
            bundle.getString("REQUEST_ARG_NOTES_ID")?.let { id ->
                viewModel.deleteNote(id)
            }
        }

        setFragmentResultListener("REQUEST_KEY_NOTES_EDIT") { _, bundle ->
            bundle.getParcelable<Note>("REQUEST_ARG_NOTE")?.let { note ->
                findNavController().popBackStack()

                viewModel.navigator.navigate(AddNoteScreen(note))
            }
        }

        super.onCreate(savedInstanceState)
    }
}
