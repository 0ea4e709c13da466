/*
 * Collects the ids of the checked items, in list order, into an Answer.Multiple and sends it to
 * the view model's component as an AnswerUpdated event for the view model's questionKey.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect

import dk.selvelix.sharedEntities.domain.onboarding.Answer
import kotlinx.coroutines.CoroutineScope
import onboarding.AnswerUpdated
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem

internal class MultipleSelectViewModelOnAnswerChangedClosure(
    val items: List<CheckmarkSelectorItem>,
    val viewModel: MultipleSelectViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no item checked this still sends Answer.Multiple with an empty list, so clearing
        // every box is reported too.
        val selectedIds = items.filter { it.checked }.map { it.id }
        val answer = Answer.Multiple(selectedIds)
        viewModel.component.handleEvent(
            AnswerUpdated(viewModel.questionKey, answer)
        )
    }
}
