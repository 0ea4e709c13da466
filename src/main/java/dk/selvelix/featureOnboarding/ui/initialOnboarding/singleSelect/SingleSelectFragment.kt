/*
 * Shows the single-select onboarding question and submits the chosen option as an answer. Koin
 * builds the view model from the question in the fragment arguments. The screen appears once the
 * view model's state is non-null. Each selection becomes an AnswerSubmitted event for the view
 * model's onboarding component.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable.SingleSelectScreen
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import kotlinx.coroutines.launch
import onboarding.AnswerSubmitted
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SingleSelectFragment : BaseComposeFragment<SingleSelectViewModel>() {

    /**
     * requireArguments throws if the fragment has no arguments. The Parcelable stored under
     * "question-key" is passed as a Koin parameter when the view model is created.
     */
    private val viewModel by viewModel<SingleSelectViewModel> {
        parametersOf(requireArguments().getParcelable<Parcelable>("question-key"))
    }

    @Composable
    override fun ComposableContent() {
        // The initial value is null, so nothing is drawn until the flow emits its first state.
        val state by viewModel.state.collectAsState(null)
        state?.let {
            SingleSelectScreen(data = it, onSelect = { options ->
                viewModel.viewModelScope.launch {
                    // If several options are marked selected, only the first one counts. For
                    // example, [A, B selected, C selected] gives B.
                    val selectedValue = options.firstOrNull { it.selected }
                    // Without a newly selected option the previously chosen one is sent again
                    selectedValue?.let { viewModel.selectedItem = it }
                    viewModel.selectedItem?.let { radioItem ->
                        val answer = Answer.Text(radioItem.title)
                        viewModel.onboardingComponent.handleEvent(
                            AnswerSubmitted(
                                viewModel.question, answer
                            )
                        )
                    }
                }
            })
        }
    }
}
