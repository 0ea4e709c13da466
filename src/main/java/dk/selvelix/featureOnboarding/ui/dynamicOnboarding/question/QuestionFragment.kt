/*
 * Hosts the dynamic onboarding question screen in a fragment. The view model is built from the
 * fragment arguments, and the composable content collects its UI state and forwards every kind of
 * user input to the matching view model handler.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable.questionScreen
import editflow.FlowAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionFragment : BaseComposeFragment<QuestionViewModel>() {

    /**
     * This is created lazily on first access, so the arguments must already be set by then. A
     * missing ARG_IS_LAST_QUESTION reads as false.
     */
    private val viewModel: QuestionViewModel by viewModel {
        parametersOf(
            requireArguments().getParcelable<Parcelable>(ARG_QUESTION),
            FlowAction(requireArguments().getBoolean(ARG_IS_LAST_QUESTION))
        )
    }

    @Composable
    override fun ComposableContent() {
        // Each new value of the state recomposes this content.
        val uiState = viewModel.publicUiState.collectAsState().value
        questionScreen(
            uiState,
            viewModel::onAnswersChanged,
            viewModel::onKeyPadInput,
            viewModel::updateNumericInput,
            viewModel::onContinueClicked
        )
    }

    companion object {
        const val ARG_QUESTION = "ARG_QUESTION"
        const val ARG_IS_LAST_QUESTION = "ARG_IS_LAST_QUESTION"
    }
}
