/*
 * Builds its view model through Koin, handing it the Parcelable stored under "question-key" in the
 * fragment's arguments. The Compose content then collects questionFlow and draws
 * MultipleSelectScreen, forwarding answer changes and continue clicks to the view model.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable.MultipleSelectScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MultipleSelectFragment : BaseComposeFragment<MultipleSelectViewModel>() {

    private val viewModel: MultipleSelectViewModel by viewModel {
        // requireArguments throws if the fragment was created without arguments.
        parametersOf(
            requireArguments().getParcelable("question-key")
        )
    }

    @Composable
    override fun ComposableContent() {
        // The initial value is null, so the screen stays empty until questionFlow emits.
        val question = viewModel.questionFlow.collectAsState(initial = null).value
        if (question != null) {
            MultipleSelectScreen(
                question = question,
                onChange = { item ->
                    viewModel.onAnswerChanged(item)
                },
                onContinueClick = { item ->
                    viewModel.onContinueClicked(item = item)
                }
            )
        }
    }
}
