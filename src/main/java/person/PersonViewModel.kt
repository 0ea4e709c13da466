package person

import androidx.lifecycle.viewModelScope

import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent

import dk.selvelix.coreUi.base.BaseComposeViewModel
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey

import event.ChangeAnswerEvent
import event.SetAnswerEvent

import kotlinx.coroutines.launch

class PersonViewModel(component: OnboardingComponent) : BaseComposeViewModel(component) {

    fun changePerson(personCount: Int) {
        viewModelScope.launch {
            component.handleEvent(ChangeAnswerEvent(QuestionKey.Persons, Answer.Number(personCount)))
        }
    }

    fun setAnswer(answer: Int) {
        viewModelScope.launch {
            component.handleEvent(SetAnswerEvent(QuestionKey.Persons, Answer.Number(answer)))
        }
    }
}
