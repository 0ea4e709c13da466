/*
 * A full-screen dialog for changing one onboarding answer. It builds its view model from the
 * question in the fragment arguments and draws the edit screen from the view model's state. Slider
 * moves and keypad presses replace that state with updated copies. Confirming hands the save to
 * view model closures launched on the view model's scope. Once the state reports the answer as
 * edited, the dialog posts an empty fragment result and closes itself.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer.composable.EditAnswerScreen
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import app.onboarding.question.NumberQuestion
import app.onboarding.question.QuestionScreenData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class EditInitialOnboardingAnswerFragment : BaseFullScreenDialog<EditInitialOnboardingViewModel>() {

    private val viewModel: EditInitialOnboardingViewModel by viewModel {
        // The question argument must be present, because the !! throws when the view model is
        // first resolved if it is missing.
        parametersOf(requireArguments().getParcelable<Parcelable>("ARG_SELECTED_QUESTION")!!)
    }

    @Composable
    override fun ComposableContent() {
        val uiState = viewModel.uiState.collectAsState()
        // Report the successful edit to the caller and close the dialog
        LaunchedEffect(key1 = uiState.value.isAnswerEdited) {
            // The effect restarts on every change of the flag, so this check keeps a change back
            // to false from posting a result.
            if (uiState.value.isAnswerEdited) {
                setFragmentResult("REQUEST_KEY_ANSWER_EDITED_SUCCESSFULLY", bundleOf())
                dismiss()
            }
        }
        EditAnswerScreen(
            onDismiss = { dismiss() },
            state = uiState.value,
            onSliderValueSelected = { value, question ->
                viewModel.state.value = QuestionScreenData.copy(
                    viewModel.state.value, NumberQuestion.copyWithAnswer(question, value?.toString()), false, false, false, 14
                )
            },
            onButtonKeyPressed = { key, question ->
                if (key == KeyPadOutput.Delete) {
                    // Remove the last entered digit
                    val newAnswer = when {
                        // Deleting from a null or empty answer leaves it as it was.
                        question.answer.isNullOrEmpty() -> question.answer
                        else -> question.answer?.dropLast(1)
                    }
                    // An answer that no longer parses counts as 0 for the range check. With limits
                    // 1..10, deleting the digit of "5" leaves "", which is 0 and raises the
                    // out-of-range flag.
                    val answerNum = newAnswer?.toIntOrNull() ?: 0
                    val numberLimit = question.limit
                    val isInRange: Boolean =
                        answerNum <= numberLimit.max && answerNum >= numberLimit.min
                    viewModel.state.value = QuestionScreenData.copy(
                        viewModel.state.value, NumberQuestion.copyWithAnswer(question, newAnswer),
                        false, false, !isInRange, 6
                    )
                } else if (key is KeyPadOutput.Text) {
                    // The digit is appended and the result parsed, so "0" then "5" is stored as
                    // "5". With max 10, "1" then "2" gives 12, which is kept but flagged as out of
                    // range.
                    val newAnswer = when {
                        question.answer.isNullOrEmpty() -> key.text
                        else -> question.answer + key.text
                    }.toIntOrNull() ?: return@EditAnswerScreen
                    val numberLimit = question.limit
                    val isInRange: Boolean =
                        newAnswer <= numberLimit.max && newAnswer >= numberLimit.min
                    viewModel.state.value = QuestionScreenData.copy(
                        viewModel.state.value, NumberQuestion.copyWithAnswer(question, newAnswer.toString()),
                        false, false, !isInRange, 6
                    )
                } else if (key == KeyPadOutput.OkAction) {
                    // OK saves the current answer on the IO dispatcher, while selector edits run
                    // on the main dispatcher.
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcherProvider.io,
                        block = EditInitialOnboardingViewModelOnNumericKeyPadAnswerEditedClosure(
                            question.answer,
                            question,
                            viewModel
                        )
                    )
                }
            },
            onSelectorAnswerEdited = {
                viewModel.viewModelScope.launch(
                    viewModel.dispatcherProvider.main,
                    block = EditInitialOnboardingViewModelOnSelectorAnswerEditedClosure(viewModel, it)
                )
            },
            onButtonContinueClicked = { viewModel.onContinueClicked() }
        )
    }
}
