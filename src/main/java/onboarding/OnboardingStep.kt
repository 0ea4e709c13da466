package onboarding

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion

/** Where the initial onboarding is. */
abstract class OnboardingStep

/** Nothing loaded yet. */
object Idle : OnboardingStep()

/** Several locations and none chosen: the user picks one. */
object Intro : OnboardingStep()

/** The first step, before any location is chosen. */
object Start : OnboardingStep()

/** After the last question: the summary of the answers. */
object NoStep : OnboardingStep()

/** The onboarding is over. */
object Done : OnboardingStep()

/** The location [id] is chosen: its introduction. */
data class LocationStep(@JvmField val id: String) : OnboardingStep()

/** The [question] on screen. */
data class QuestionStep(@JvmField val question: OnboardingQuestion.Question) : OnboardingStep()
