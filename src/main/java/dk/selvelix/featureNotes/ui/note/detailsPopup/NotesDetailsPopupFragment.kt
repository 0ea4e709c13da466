/*
 * Shows a note's details in a bottom sheet and reports the user's edit and delete choices as
 * fragment results under fixed request keys. The view model is built from the parcelable the
 * fragment was given, and the screen's callbacks turn each choice into a result bundle.
 */
package dk.selvelix.featureNotes.ui.note.detailsPopup

import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.featureNotes.ui.note.detailsPopup.composable.NotesDetailsScreen

import notesdetails.NotesDetailsPopupViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotesDetailsPopupFragment : BaseBottomSheetFragment<NotesDetailsPopupViewModel>() {
    /**
     * requireArguments throws if the fragment was created without arguments. The parcelable under
     * "notes-key" becomes the view model's parameter.
     */
    private val viewModel: NotesDetailsPopupViewModel by viewModel {
        parametersOf(
            requireArguments()
                .getParcelable<Parcelable>("notes-key"),
        )
    }

    @Composable
    override fun ComposableContent() {
        // Edit posts its result and leaves the sheet open. Delete dismisses the sheet first and
        // then posts the note id.
        NotesDetailsScreen(
            data = viewModel.uiState,
            onEdit = { note ->
                setFragmentResult(
                    requestKey = "REQUEST_KEY_NOTES_EDIT",
                    result =
                        bundleOf(
                            "REQUEST_ARG_NOTE" to note,
                        ),
                )
            },
            onDelete = { notesId ->
                dismiss()

                setFragmentResult(
                    requestKey = "REQUEST_KEY_NOTES_DELETE",
                    result =
                        bundleOf(
                            "REQUEST_ARG_NOTES_ID" to notesId,
                        ),
                )
            },
            onDismiss = { dismiss() },
        )
    }
}
