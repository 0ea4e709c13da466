/*
 * Shows the rating form in a full-screen dialog, reading form state and a dismiss flag from the
 * view model. The form's input, send and skip actions go to view model methods, and the dialog
 * closes itself once the flag becomes true.
 */
package dk.selvelix.featureAppRating.ui.form

import dk.selvelix.featureAppRating.ui.form.FormDismissedEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.featureAppRating.ui.form.composable.RatingFormScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment which holds the rating form components.
 */
class RatingFormFragment :
    BaseFullScreenDialog<RatingFormViewModel>() {
    /**
     * The view model is supplied through Koin.
     */
    private val viewModel: RatingFormViewModel by viewModel()

    companion object

    @Composable
    override fun ComposableContent() {
        val formState = viewModel.state.collectAsState()
        val shouldDismiss = viewModel.dismiss.collectAsState()

        // While the flag stays true, the effect keyed on Unit runs once and not on every
        // recomposition. If the flag turns false and then true again, it runs again.
        if (shouldDismiss.value) {
            LaunchedEffect(Unit) {
                dismiss()
            }
        }

        // Skip is routed to onCancelClicked. Closing tracks a dismissal event for page 1 before
        // closing the dialog.
        RatingFormScreen(
            uiState = formState.value,
            onInputChanged = viewModel::onInputChanged,
            onSendClicked = viewModel::onSendClicked,
            onSkipClicked = viewModel::onCancelClicked,
            onCloseClicked = {
                viewModel.analyticsTracker.track(FormDismissedEvent(pageNumber = 1))
                dismiss()
            },
        )
    }
}
