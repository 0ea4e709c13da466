/*
 * Derives the home-size screen from the shared onboarding state for one question key and sends the
 * user's edits and submission back to that state as events. Collecting screenData is what sets
 * limit and, through its onEach step, currentScreen, so neither should be read before the first
 * emission; limit is lateinit and would throw.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize

import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.Limit
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import onboarding.AnswerSubmitted
import onboarding.AnswerUpdated
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.featureOnboarding.ui.initialOnboarding.questionOf
import kotlinx.coroutines.flow.mapNotNull
import nl.ToastSender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.homesize.HomeSizeScreenData
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import pe.OrderRepository as EventTracker

internal class HomeSizeViewModel(
    private val questionKey: QuestionKey,
    private val featureComponent: OnboardingComponent,
    var eventTracker: EventTracker,
    val navigator: ToastSender,
) : BaseViewModel() {

    var currentScreen: HomeSizeScreenData? = null
    lateinit var limit: Limit

    val screenData = featureComponent.getStateFlow().mapNotNull { state ->
        val onboardingQuestion = state.questionOf(questionKey)
        // States whose question is missing or not single-numeric emit nothing.
        val question = onboardingQuestion?.question as? OnboardingQuestion.Question.SingleNumeric ?: return@mapNotNull null
        limit = question.limit
        val size = (onboardingQuestion.answer as? Answer.Number)?.value
        // The flag is true only for a stored answer outside the inclusive range; no answer gives
        // an empty string and false.
        HomeSizeScreenData(question.title, size?.toString().orEmpty(), size != null && size !in limit.min..limit.max)
    }.onEach(HomeSizeViewModelScreenDataClosure2(this))

    fun changeSize(answer: Int?) {
        viewModelScope.launch {
            // A null size becomes a null answer, clearing the stored value.
            val answerOrEmpty = answer?.let { Answer.Number(it) }
            featureComponent.handleEvent(
                AnswerUpdated(
                    questionKey,
                    answerOrEmpty
                )
            )
        }
    }

    /**
     * Unlike changeSize, this sends a submission; the fragment calls it only with a value it has
     * already checked against limit.
     */
    fun setAnswer(answer: Int) {
        viewModelScope.launch {
            featureComponent.handleEvent(
                AnswerSubmitted(
                    questionKey,
                    Answer.Number(answer)
                )
            )
        }
    }
}
