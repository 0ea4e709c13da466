/*
 * Turns the onboarding component's state into screen data for the Persons question. It sends count
 * edits and the final count back to the component as events on the same question key.
 */
package person

import androidx.lifecycle.viewModelScope

import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent

import dk.selvelix.coreUi.base.BaseViewModel
import zh.PersonsScreenData
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.featureOnboarding.ui.initialOnboarding.questionOf
import kotlinx.coroutines.flow.mapNotNull
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey

import onboarding.AnswerSubmitted as SetAnswerEvent
import onboarding.AnswerUpdated as ChangeAnswerEvent

import kotlinx.coroutines.launch

class PersonViewModel(val component: OnboardingComponent) : BaseViewModel() {

    /**
     * States lacking the Persons question, or holding a non-SingleNumeric question, are dropped
     * rather than emitted.
     */
    val stateCollector = component.getStateFlow().mapNotNull { state ->
        val onboardingQuestion = state.questionOf(QuestionKey.Persons)
        val question = onboardingQuestion?.question as? OnboardingQuestion.Question.SingleNumeric ?: return@mapNotNull null
        // Without an answer the count starts at the question's minimum
        PersonsScreenData(question.title, (onboardingQuestion.answer as? Answer.Number)?.value ?: question.limit.min, question.limit)
    }

    /**
     * Sent as AnswerUpdated. setAnswer differs only in sending AnswerSubmitted.
     */
    fun changePerson(personCount: Int) {
        // Runs in viewModelScope, so an event still pending is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            component.handleEvent(ChangeAnswerEvent(QuestionKey.Persons, Answer.Number(personCount)))
        }
    }

    /**
     * Wraps the count as Answer.Number under QuestionKey.Persons, the same form that
     * stateCollector reads back as the current value.
     */
    fun setAnswer(answer: Int) {
        viewModelScope.launch {
            component.handleEvent(SetAnswerEvent(QuestionKey.Persons, Answer.Number(answer)))
        }
    }
}
