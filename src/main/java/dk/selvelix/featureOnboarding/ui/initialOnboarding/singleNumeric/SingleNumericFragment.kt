/*
 * Shows a numeric-entry onboarding question and turns each keypad output into an onboarding event
 * on the view model's component. Nothing is drawn until the view model's screenData flow emits its
 * first value. Digit and delete actions rebuild the current entry from viewModel.screenState?.size
 * and send an AnswerUpdated event. OK checks the entry against the view model's limit and either
 * shows a toast or sends an AnswerSubmitted event. screenState is the field that
 * SingleNumericViewModelScreenDataClosure2 overwrites with each screen data it receives.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.composable.SingleNumericScreen
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedUi.keypad.KeyPadOutput.Delete
import dk.selvelix.sharedUi.keypad.KeyPadOutput.OkAction
import dk.selvelix.sharedUi.keypad.KeyPadOutput.Text
import onboarding.AnswerUpdated as EditAnswer
import onboarding.AnswerSubmitted as SetAnswer
import kotlinx.coroutines.launch
import nl.ToastMessage
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class SingleNumericFragment : BaseComposeFragment<SingleNumericViewModel>() {

    /**
     * Built on first access with no locking, passing the Parcelable stored under KEY as a Koin
     * parameter; requireArguments throws if the fragment has no arguments.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SingleNumericViewModel> {
            parametersOf(requireArguments().getParcelable<Parcelable>(KEY))
        }
    }

    @Composable
    override fun ComposableContent() {
        // The initial null keeps the screen empty until the first real screen data arrives.
        viewModel.screenData.collectAsState(initial = null).value?.let { screenData ->
            SingleNumericScreen(
                screenData = screenData,
                onAction = { action ->
                    when (action) {
                        OkAction -> {
                            // Only answers inside the question's limit are accepted
                            val range = with(viewModel.limit) { IntRange(min, max) }
                            // Null covers both an empty or missing entry and text that does not
                            // parse as an Int.
                            val numberInput = viewModel.screenState?.size?.toIntOrNull()
                            if (numberInput == null || numberInput !in range) {
                                // A null entry gets the no-input toast; a parsed but out-of-range
                                // entry gets the range toast filled with min and max.
                                viewModel.scope.send(
                                    numberInput?.let {
                                        ToastMessage(
                                            message = viewModel.stringProvider
                                                .getFormattedString(
                                                    resId = R.string.onboarding_default_initial_numeric_question_range_error_toast_message,
                                                    viewModel.limit.min,
                                                    viewModel.limit.max
                                                )
                                        )
                                    } ?: ToastMessage(
                                        message = viewModel.stringProvider
                                            .getString(
                                                resId = R.string.onboarding_default_initial_numeric_question_no_input_toast_message
                                            )
                                    )
                                )
                                // Leaves only the onAction lambda, so no AnswerSubmitted event is
                                // sent for rejected input.
                                return@SingleNumericScreen
                            }

                            // Parses the same text again, so the submitted value is the one that
                            // just passed the range check.
                            viewModel.screenState?.size?.toIntOrNull()?.let { result ->
                                viewModel.viewModelScope.launch {
                                    (viewModel.component as OnboardingComponent)
                                        .handleEvent(
                                            event = SetAnswer(
                                                key = viewModel.questionKey,
                                                answer = Answer.Number(value = result)
                                            )
                                        )
                                }
                            }
                        }

                        is Text -> {
                            // Appends the pressed text to the current entry: "4" plus "2" gives
                            // 42, and with no entry yet orEmpty makes it just "2". If the result
                            // does not fit in an Int, the key press sends nothing.
                            val updateInput: Int? =
                                viewModel.screenState?.size.orEmpty().plus(action.text).toIntOrNull()
                            updateInput?.let {
                                // Runs in viewModelScope, so the event outlives recomposition and
                                // is cancelled only with the view model.
                                viewModel.viewModelScope.launch {
                                    (viewModel.component as OnboardingComponent)
                                        .handleEvent(
                                            event = EditAnswer(
                                                key = viewModel.questionKey,
                                                answer = Answer.Number(value = it)
                                            )
                                        )
                                }
                            }
                        }

                        Delete -> {
                            // "42" becomes "4", giving 4; "4" becomes "", giving null.
                            val updateInput: Int? =
                                viewModel.screenState?.size?.trim()?.dropLast(1)?.toIntOrNull()
                            // Unlike the Text branch, the event is always sent, so deleting the
                            // last digit updates the answer to null.
                            viewModel.viewModelScope.launch {
                                (viewModel.component as OnboardingComponent)
                                    .handleEvent(
                                        event = EditAnswer(
                                            key = viewModel.questionKey,
                                            answer = updateInput?.let { answer ->
                                                Answer.Number(
                                                    value = answer
                                                )
                                            }
                                        )
                                    )
                            }
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Argument key under which callers must put the Parcelable that the view model receives.
         */
        const val KEY = "question-key"
    }
}
