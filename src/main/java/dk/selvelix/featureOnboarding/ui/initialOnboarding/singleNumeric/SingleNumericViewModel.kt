package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric

import numericinput.SingleNumericScreenData
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.Limit
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.featureOnboarding.ui.initialOnboarding.questionOf
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import nl.ToastSender
import pe.OrderRepository

/** The view model of a numeric question of the initial onboarding: the question [questionKey] and the number typed for it. */
class SingleNumericViewModel(
    val questionKey: QuestionKey,
    val component: OnboardingComponent,
    val stringProvider: OrderRepository,
    val scope: ToastSender,
) : BaseViewModel() {

    var screenState: SingleNumericScreenData? = null

    lateinit var limit: Limit

    val screenData = component.getStateFlow().mapNotNull { state ->
        val onboardingQuestion = state.questionOf(questionKey)
        val question = onboardingQuestion?.question as? OnboardingQuestion.Question.SingleNumeric ?: return@mapNotNull null
        limit = question.limit
        val answer = (onboardingQuestion.answer as? Answer.Number)?.value
        SingleNumericScreenData(
            question.title,
            answer?.toString().orEmpty(),
            answer != null && answer !in limit.min..limit.max,
        )
    }.onEach(SingleNumericViewModelScreenDataClosure2(this))
}
