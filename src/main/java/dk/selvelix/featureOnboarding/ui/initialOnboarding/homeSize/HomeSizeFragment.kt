/*
 * Shows the home-size onboarding step and turns keypad presses into edits of the size held in
 * shared onboarding state. Each press reads the last emitted size string from the view model,
 * edits it and sends it back, so the screen changes only once the state emits again; OK submits an
 * in-range value or shows a toast.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize

import dk.selvelix.sharedUi.keypad.KeyPadOutput.Delete
import dk.selvelix.sharedUi.keypad.KeyPadOutput.OkAction
import dk.selvelix.sharedUi.keypad.KeyPadOutput.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.composable.HomeSizeScreen
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import nl.ToastMessage
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class HomeSizeFragment : BaseComposeFragment<HomeSizeViewModel>() {

    /**
     * The question key is read from the fragment arguments when the view model is first used and
     * passed to its constructor as a Koin parameter.
     */
    private val viewModel: HomeSizeViewModel by viewModel {
        val questionKey = requireArguments().getParcelable<QuestionKey>("question-key")
        parametersOf(questionKey)
    }

    @Composable
    override fun ComposableContent() {
        val viewData = viewModel
            .screenData
            .collectAsState(initial = null)
            .value

        // Nothing is drawn until the first screen data arrives, which is also when the view
        // model's limit gets set.
        viewData?.let {
            HomeSizeScreen(data = it,
                onAction = { action ->
                    with(viewModel.eventTracker) {
                        when (action) {
                            Delete -> {
                                // Removes the last entered digit
                                val size = viewModel.currentScreen?.size
                                    ?.dropLast(1)
                                    ?.toIntOrNull()
                                // An empty string after dropping, as from "7", parses to null and
                                // clears the answer; "120" becomes 12.
                                viewModel.changeSize(size)
                            }
                            OkAction -> {
                                val limit = viewModel.limit
                                val range = limit.min..limit.max
                                val size = viewModel.currentScreen?.size?.toIntOrNull()
                                if (size != null && size in range) {
                                    viewModel.setAnswer(size)
                                } else {
                                    // An empty entry gets the no-input message; a number outside
                                    // the range gets the range message filled in with min and max.
                                    val errorMassage =
                                        if (size == null) getString(R.string.onboarding_house_size_no_input_toast_message)
                                        else getFormattedString(
                                            R.string.onboarding_house_size_limit_range_toast_message,
                                            limit.min,
                                            limit.max
                                        )
                                    viewModel.navigator.send(ToastMessage(errorMassage))
                                }
                            }
                            is Text -> {
                                val currentSize = viewModel.currentScreen?.size
                                // Parsing guards the input: a digit that would overflow Int gives
                                // null, and the keypress is dropped.
                                val newSize = "$currentSize${action.text}".toIntOrNull()
                                newSize?.let { viewModel.changeSize(it) }
                            }
                        }
                    }
                }
            )
        }
    }
}
