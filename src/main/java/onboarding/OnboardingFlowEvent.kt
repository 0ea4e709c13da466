package onboarding

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion

/** What moves the dynamic onboarding on. */
sealed interface OnboardingFlowEvent

/** The questions came from the back end. */
data class QuestionsLoaded(val questions: List<OnboardingQuestion>) : OnboardingFlowEvent

/** A question was answered: the next one follows. */
data class QuestionUpdated(val question: OnboardingQuestion) : OnboardingFlowEvent

/** Back to the question before. */
data object Back : OnboardingFlowEvent

/** From the first question again. */
data object Restart : OnboardingFlowEvent

/** To the summary, the answers not sent. */
data object Dismiss : OnboardingFlowEvent

/** To the summary, the answers sent. */
data object Confirm : OnboardingFlowEvent
