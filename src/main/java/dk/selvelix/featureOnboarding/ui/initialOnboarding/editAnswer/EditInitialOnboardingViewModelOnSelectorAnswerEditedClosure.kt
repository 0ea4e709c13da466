/*
 * Applies a new selection from a selector list to the current single or multiple select question
 * and submits it at once. It rebuilds the question with the same key and title but the given
 * items, writes that into the view model's state with all three flags false, then calls
 * onContinueClicked, which reads the answer back from that state.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer

import app.onboarding.question.QuestionScreenData
import kotlinx.coroutines.CoroutineScope
import app.onboarding.question.MultipleSelectQuestion
import app.onboarding.question.SingleSelectQuestion
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.sharedUi.selector.SelectorItem

internal class EditInitialOnboardingViewModelOnSelectorAnswerEditedClosure(
    private val viewModel: EditInitialOnboardingViewModel,
    private val selectorItems: List<SelectorItem>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            when (val question = state.value.question) {
                is SingleSelectQuestion -> {
                    state.value = QuestionScreenData.copy(
                        state.value, SingleSelectQuestion(
                            question.questionKey,
                            question.title,
                            selectorItems.filterIsInstance<RadioSelectorItem>(),
                        ), false, false, false, 14,
                    )
                }

                is MultipleSelectQuestion -> {
                    state.value = QuestionScreenData.copy(
                        state.value, MultipleSelectQuestion(
                            question.questionKey,
                            question.title,
                            selectorItems.filterIsInstance<CheckmarkSelectorItem>(),
                        ), false, false, false, 14,
                    )
                }

                else -> {}
            }

            onContinueClicked()
        }
    }
}
