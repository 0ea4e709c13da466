package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect

import app.multiselect.MultipleSelectScreenData
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.featureOnboarding.ui.initialOnboarding.questionOf
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/** The view model of a multiple-select question of the initial onboarding. */
class MultipleSelectViewModel(
    val component: OnboardingComponent,
    val questionKey: QuestionKey,
) : BaseViewModel() {

    val questionFlow = component.getStateFlow().mapNotNull { state ->
        val onboardingQuestion = state.questionOf(questionKey)
        val question = onboardingQuestion?.question as? OnboardingQuestion.Question.MultipleSelect ?: return@mapNotNull null
        val answer = (onboardingQuestion.answer as? Answer.Multiple)?.value.orEmpty()
        MultipleSelectScreenData(
            question.title,
            ArrayList(question.possibleValues.map { CheckmarkSelectorItem(title = it.name, checked = it.value in answer, id = it.value) }),
            answer.isNotEmpty(),
        )
    }

    fun onAnswerChanged(items: List<CheckmarkSelectorItem>) {
        viewModelScope.launch(block = MultipleSelectViewModelOnAnswerChangedClosure(items, this))
    }

    fun onContinueClicked(item: List<CheckmarkSelectorItem>) {
        viewModelScope.launch(block = MultipleSelectViewModelOnContinueClickedClosure(item, this))
    }
}
