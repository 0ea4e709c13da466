package dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.Limit
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import event.OnboardingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.homesize.HomeSizeScreenData
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import resources.EventTracker

internal class HomeSizeViewModel(
    private val questionKey: QuestionKey,
    private val featureComponent: OnboardingComponent,
    var eventTracker: EventTracker,
    val navigator: Navigator,
    screenSource: Flow<HomeSizeScreenData>
) : BaseViewModel() {

    var currentScreen: HomeSizeScreenData? = null
    lateinit var limit: Limit

    val screenData = screenSource.onEach(HomeSizeViewModelScreenDataClosure2(this))

    fun changeSize(answer: Int?) {
        viewModelScope.launch {
            val answerOrEmpty = answer?.let { Answer.Number(it) }
            featureComponent.handleEvent(
                OnboardingEvent.AnswerChanged(
                    questionKey,
                    answerOrEmpty
                )
            )
        }
    }

    fun setAnswer(answer: Int) {
        viewModelScope.launch {
            featureComponent.handleEvent(
                OnboardingEvent.SetAnswer(
                    questionKey,
                    Answer.Number(answer)
                )
            )
        }
    }
}
