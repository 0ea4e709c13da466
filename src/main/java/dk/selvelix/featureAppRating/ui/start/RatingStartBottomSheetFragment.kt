/*
 * Shows the rating prompt as a bottom sheet, with a Koin-provided RatingStartViewModel handling
 * the button actions. The sheet closes itself when the view model's state turns true. Any
 * dismissal logs a telemetry event only if the user has not yet responded.
 */
package dk.selvelix.featureAppRating.ui.start

import android.content.DialogInterface

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.featureAppRating.ui.start.composable.RatingStartScreen

import org.koin.androidx.viewmodel.ext.android.viewModel

class RatingStartBottomSheetFragment : BaseBottomSheetFragment<RatingStartViewModel>() {
    val viewModel: RatingStartViewModel by viewModel()

    /**
     * Runs for every way the sheet closes, including the decide-later button and the state-driven
     * dismiss. The hasResponded check keeps a real answer from also being logged as a dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!viewModel.hasResponded.value) {
            viewModel.logTelemetryPromptDismissed()
        }
        super.onDismiss(dialog)
    }

    @Composable
    override fun ComposableContent() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // it recomposes when the flag changes.
        val shouldDismiss by viewModel.state.collectAsStateWithLifecycle()

        if (shouldDismiss) {
            // The effect is keyed on Unit, so dismiss() runs once per entry into this branch
            // rather than on every recomposition while the flag stays true.
            LaunchedEffect(key1 = Unit) {
                dismiss()
            }
        }

        RatingStartScreen(
            onPositiveButtonClicked = {
                viewModel.onPositiveButtonClicked(requireActivity())
            },
            onNegativeButtonClicked = {
                viewModel.userIsNotSatisfiedDialogShown()
            },
            onDecideLaterButtonClicked = {
                dismiss()
            },
        )
    }
}
