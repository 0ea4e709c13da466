package onboarding

import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey

/** What changes the initial onboarding's state. */
abstract class InitialOnboardingEvent

/** The answer to [key] is being typed or picked. */
data class AnswerUpdated(@JvmField val key: QuestionKey, @JvmField val answer: Answer?) : InitialOnboardingEvent()

/** The answer to [key] is given: the next question follows. */
data class AnswerSubmitted(@JvmField val key: QuestionKey, @JvmField val answer: Answer?) : InitialOnboardingEvent()
