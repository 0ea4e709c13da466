package dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer

import kotlinx.coroutines.CoroutineScope
import app.onboarding.question.MultipleSelectQuestion
import app.onboarding.question.SingleSelectQuestion
import app.ui.selector.CheckmarkSelectorItem
import app.ui.selector.RadioSelectorItem
import app.ui.selector.SelectorItem

internal class EditInitialOnboardingViewModelOnSelectorAnswerEditedClosure(
    private val viewModel: EditInitialOnboardingViewModel,
    private val selectorItems: List<SelectorItem>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            when (val question = state.value.question) {
                is SingleSelectQuestion -> {
                    state.value = state.value.copy(
                        question = SingleSelectQuestion(
                            questionKey = question.questionKey,
                            title = question.title,
                            possibleValues = selectorItems.filterIsInstance<RadioSelectorItem>(),
                        ),
                    )
                }

                is MultipleSelectQuestion -> {
                    state.value = state.value.copy(
                        question = MultipleSelectQuestion(
                            questionKey = question.questionKey,
                            title = question.title,
                            possibleValues = selectorItems.filterIsInstance<CheckmarkSelectorItem>(),
                        ),
                    )
                }

                else -> {}
            }

            onContinueClicked()
        }
    }
}
