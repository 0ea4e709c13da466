package dk.selvelix.featureNotes.ui.note.addNote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureNotes.ui.note.addNote.composable.AddNoteScreen
import dk.selvelix.sharedEntities.domain.note.Note
import java.time.LocalDate
import notedetail.NoteDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The screen to add a note for a date, or to edit a note. */
class AddNoteFragment : BaseComposeFragment<NoteDetailViewModel>() {
    val viewModel: NoteDetailViewModel by viewModel {
        parametersOf(
            requireArguments().getParcelable<Note>("note-key"),
            requireArguments().getSerializable("default-date-key") as LocalDate? ?: LocalDate.now(),
        )
    }

    @Composable
    override fun ComposableContent() {
        val data by viewModel.uiState.collectAsState()
        AddNoteScreen(data = data, handleUserActions = viewModel::onAction)
    }
}
