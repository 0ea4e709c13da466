package onboarding

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion

/** The dynamic onboarding's questions, with the answers given so far, and the step on screen. */
data class OnboardingFlowState(
    @JvmField val questions: List<OnboardingQuestion>,
    @JvmField val currentStep: FlowStep,
) {
    companion object {
        @JvmStatic
        fun withCurrentStep(state: OnboardingFlowState, currentStep: FlowStep) = state.copy(currentStep = currentStep)
    }
}

/** A step of the dynamic onboarding. */
sealed interface FlowStep

/** No questions yet. */
data object StepNone : FlowStep

/** A question on screen, and whether it is the last. */
data class CurrentQuestionStep(@JvmField val question: OnboardingQuestion, @JvmField val isLastQuestion: Boolean) : FlowStep

/** The summary after the last question; [confirmed] once the answers are sent. */
data class CompletionStep(@JvmField val confirmed: Boolean) : FlowStep
