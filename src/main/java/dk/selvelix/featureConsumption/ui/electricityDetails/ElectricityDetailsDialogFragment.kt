/*
 * Hosts the electricity details screen in a full-screen dialog. Its view model is built from the
 * period and unit arguments, with MONTH and KWH used when an argument is missing. Before the base
 * onCreate runs, the fragment registers the view model as a lifecycle observer and listens for
 * fragment results that delete a note or open it for editing. The Compose content renders the
 * details state and shows a loading indicator while a note is being deleted.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails

import android.os.Bundle
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsScreen
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import icons.closeIcon
import consumption.ConsumptionAddNote as EditNoteScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ElectricityDetailsDialogFragment : BaseFullScreenDialog<ElectricityDetailsViewModel>() {
    /**
     * The Koin parameters are read once, when the view model is first accessed, and
     * requireArguments throws if the dialog has no arguments bundle.
     */
    val viewModel: ElectricityDetailsViewModel by viewModel {
        parametersOf(
            requireArguments().getParcelable<Period>("period-key") ?: Period.MONTH,
            requireArguments().getParcelable<MeasurementUnit>("unit-key") ?: MeasurementUnit.KWH,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This first access creates the view model, so it then receives this fragment's lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)

        // A result without a note id is ignored, and nothing is deleted.
        setFragmentResultListener("REQUEST_KEY_NOTES_DELETE") { _, bundle ->
            bundle.getString("REQUEST_ARG_NOTES_ID")?.let {
                viewModel.deleteNote(it)
            }
        }

        setFragmentResultListener("REQUEST_KEY_NOTES_EDIT") { _, bundle ->
            bundle.getParcelable<Note>("REQUEST_ARG_NOTE")?.let {
                // The edit screen is opened with the full note from the result bundle, through the
                // view model's navigator.
                viewModel.navigator.navigate(EditNoteScreen(it))
            }
        }
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposableContent() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
        val electricityDetailsState by viewModel.state.collectAsStateWithLifecycle()
        val isDeletingNote by viewModel.deletingNoteState.collectAsStateWithLifecycle()

        // The bottom inset of the navigation bar is passed as padding, so the content sits above
        // the system bar.
        ElectricityDetailsScreen(
            padding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
            uiState = electricityDetailsState,
            onUserAction = viewModel::onUserAction,
            navigationIcon = {
                ToolbarNavigationIcon(
                    onClick = { dismiss() },
                    icon = closeIcon(),
                )
            },
            showLoading = isDeletingNote,
        )
    }
}
