/*
 * Builds the same Answer.Multiple from checked item ids as the answer-changed closure, but sends
 * it to the component as an AnswerSubmitted event instead of AnswerUpdated.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect

import dk.selvelix.sharedEntities.domain.onboarding.Answer
import kotlinx.coroutines.CoroutineScope
import onboarding.AnswerSubmitted
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem

internal class MultipleSelectViewModelOnContinueClickedClosure(
    val items: List<CheckmarkSelectorItem>,
    val viewModel: MultipleSelectViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ids keep the order of items; with three items where only the first and third are
        // checked, the answer holds those two ids in that order.
        val selectedIds = items.filter { it.checked }.map { it.id }
        val answer = Answer.Multiple(selectedIds)
        viewModel.component.handleEvent(
            AnswerSubmitted(viewModel.questionKey, answer)
        )
    }
}
