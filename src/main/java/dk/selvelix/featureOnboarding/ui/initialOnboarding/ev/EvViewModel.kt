package dk.selvelix.featureOnboarding.ui.initialOnboarding.ev

import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.featureOnboarding.ui.initialOnboarding.questionOf
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import app.dortaNex.DortaNexData
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import onboarding.AnswerSubmitted
import onboarding.AnswerUpdated

/** The view model of the electric-cars question of the initial onboarding. */
class EvViewModel(val component: OnboardingComponent) : BaseViewModel() {

    val stateFlow = component.getStateFlow().mapNotNull { state ->
        val onboardingQuestion = state.questionOf(QuestionKey.ElectricCars)
        val question = onboardingQuestion?.question as? OnboardingQuestion.Question.SingleNumeric ?: return@mapNotNull null
        DortaNexData(question.title, (onboardingQuestion.answer as? Answer.Number)?.value, QuestionKey.ElectricCars, question.limit)
    }

    fun updateEvCount(count: Int) {
        viewModelScope.launch {
            component.handleEvent(AnswerUpdated(QuestionKey.ElectricCars, Answer.Number(count)))
        }
    }

    fun setEvCount(count: Int) {
        viewModelScope.launch {
            component.handleEvent(AnswerSubmitted(QuestionKey.ElectricCars, Answer.Number(count)))
        }
    }
}
