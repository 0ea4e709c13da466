/*
 * A full-screen dialog for editing one onboarding answer. It builds a QuestionViewModel from the
 * question in its arguments and the edit action, then renders the edit screen from that view
 * model's UI state. When the view model's saving flow becomes true, it sets an empty fragment
 * result under a fixed request key and closes.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.editAnswer

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.editAnswer.composable.editAnswerScreen
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.QuestionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import editflow.EditAction

class EditDynamicOnboardingAnswerFragment : BaseFullScreenDialog<QuestionViewModel>() {
    val viewModel: QuestionViewModel by viewModel {
        // requireArguments throws if the fragment was created without arguments, so the caller
        // must store the question under this key.
        parametersOf(requireArguments().getParcelable<Parcelable>("ARG_SELECTED_QUESTION"), EditAction.INSTANCE)
    }

    @Composable
    override fun ComposableContent() {
        val viewState by viewModel.publicUiState.collectAsState()
        val isQuestionAnswered by viewModel.savingFlow.collectAsState()
        // The effect is keyed on the flag, so it reruns each time the flag changes. Only a true
        // value sends the result and dismisses the dialog.
        LaunchedEffect(isQuestionAnswered) {
            if (isQuestionAnswered) {
                setFragmentResult(
                    "REQUEST_KEY_ANSWER_EDITED_SUCCESSFULLY",
                    bundleOf(),
                )
                dismiss()
            }
        }
        editAnswerScreen(
            viewState,
            viewModel::onAnswersChanged,
            viewModel::updateNumericInput,
            viewModel::onKeyPadInput,
            { dismiss() },
            viewModel::onContinueClicked,
        )
    }
}
