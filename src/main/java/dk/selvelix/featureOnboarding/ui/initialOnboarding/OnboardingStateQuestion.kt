package dk.selvelix.featureOnboarding.ui.initialOnboarding

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import onboarding.OnboardingState

/** The question with [key] and its answer, as the onboarding holds them; null before the questions are fetched. */
internal fun OnboardingState.questionOf(key: QuestionKey): OnboardingQuestion? =
    (questions as List<OnboardingQuestion>).firstOrNull { it.question.key == key }
