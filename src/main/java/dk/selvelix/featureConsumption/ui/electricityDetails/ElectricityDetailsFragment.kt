/*
 * Shows electricity consumption details as a Compose screen inside a fragment, using a Koin view
 * model built from the period and unit arguments. onCreate registers that view model as a
 * lifecycle observer and listens for results from other fragments: a delete result passes a note
 * id to the view model, and an edit result opens the note editing screen. The composable content
 * renders the view model's state and routes every user action back to it.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsScreen
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import consumption.ConsumptionAddNote as EditNoteScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ElectricityDetailsFragment : BaseComposeFragment<ElectricityDetailsViewModel>() {

    // Defaults to a monthly kWh view when the arguments carry no period or unit
    val viewModel: ElectricityDetailsViewModel by viewModel {
        // Both lookups may return null when a key is absent, which the fallback below covers.
        val period: Period? = requireArguments().getParcelable("period-key")
        val unit: MeasurementUnit? = requireArguments().getParcelable("unit-key")
        parametersOf(period ?: Period.MONTH, unit ?: MeasurementUnit.KWH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        // When the result bundle has no id string, the result is ignored and nothing is deleted.
        setFragmentResultListener("REQUEST_KEY_NOTES_DELETE") { _, bundle ->
            bundle.getString("REQUEST_ARG_NOTES_ID")?.also {
                viewModel.deleteNote(it)
            }
        }
        setFragmentResultListener("REQUEST_KEY_NOTES_EDIT") { _, bundle ->
            val note: Note? = bundle.getParcelable("REQUEST_ARG_NOTE")
            // A missing note means the edit result does nothing.
            if (note != null) {
                // The top back stack entry is popped before the view model's navigator opens the
                // editor with this note.
                findNavController().popBackStack()
                viewModel.navigator.navigate(EditNoteScreen(note))
            }
        }
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposableContent() {
        val state = viewModel.state.collectAsState().value
        // True while a note deletion is in progress, and shown as the loading overlay.
        val isDeleting = viewModel.deletingNoteState.collectAsState().value

        ElectricityDetailsScreen(
            uiState = state,
            onUserAction = viewModel::onUserAction,
            navigationIcon = {
                ToolbarNavigationIcon(
                    onClick = {
                        viewModel.onUserAction(ElectricityDetailsActions.NavigateBack)
                    }
                )
            },
            showLoading = isDeleting
        )
    }
}
