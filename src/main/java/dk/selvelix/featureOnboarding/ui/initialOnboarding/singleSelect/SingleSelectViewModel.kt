package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect

import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.featureOnboarding.ui.initialOnboarding.questionOf
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import kotlinx.coroutines.flow.mapNotNull

/** The view model of a single-select question of the initial onboarding: the question [question] as the onboarding holds it. */
class SingleSelectViewModel(
    val question: QuestionKey,
    val onboardingComponent: OnboardingComponent,
) : BaseViewModel() {

    /** The option chosen last; sent again when a tap leaves no option selected. */
    var selectedItem: RadioSelectorItem? = null

    val state = onboardingComponent.getStateFlow().mapNotNull { state ->
        val onboardingQuestion = state.questionOf(question)
        val singleSelect = onboardingQuestion?.question as? OnboardingQuestion.Question.SingleSelect ?: return@mapNotNull null
        val answer = (onboardingQuestion.answer as? Answer.Text)?.value
        SingleSelectScreenData(
            question = question,
            title = singleSelect.title,
            options = singleSelect.possibleValues.map {
                RadioSelectorItem(title = it.name, selected = it.name == answer, id = it.value)
            },
        )
    }
}
