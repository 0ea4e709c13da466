package dk.selvelix.featureAppRating.ui.form

import analytics.FormDismissedEvent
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
    private val viewModel: RatingFormViewModel by viewModel()

    companion object

    @Composable
    override fun renderContent() {
        val formState = viewModel.state.collectAsState()
        val shouldDismiss = viewModel.dismiss.collectAsState()

        if (shouldDismiss.value) {
            LaunchedEffect(Unit) {
                dismiss()
            }
        }

        RatingFormScreen(
            state = formState.value,
            onInputChanged = viewModel::onInputChanged,
            onSendClicked = viewModel::onSendClicked,
            onCancelClicked = viewModel::onCancelClicked,
            onClose = {
                viewModel.analyticsTracker.track(FormDismissedEvent(pageNumber = 1))
                dismiss()
            },
        )
    }
}
