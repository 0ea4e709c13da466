package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect

import dk.selvelix.sharedEntities.domain.onboarding.Answer
import kotlinx.coroutines.CoroutineScope
import onboarding.AnswerChanged
import app.ui.selector.CheckmarkSelectorItem
import onboarding4.OnboardingViewModel

internal class MultipleSelectViewModelOnAnswerChangedClosure(
    val items: List<CheckmarkSelectorItem>,
    val viewModel: OnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedIds = items.filter { it.checked }.map { it.id }
        val answer = Answer.Multiple(selectedIds)
        viewModel.component.handleEvent(
            AnswerChanged(viewModel.questionKey, answer)
        )
    }
}
