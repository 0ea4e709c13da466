package dk.selvelix.featureOnboarding.ui.dynamicOnboarding

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import onboarding.DynamicOnboardingMessage

/** A question of the dynamic onboarding, and whether it is the last. */
data class DynamicOnboardingQuestion(val question: OnboardingQuestion, val isLastQuestion: Boolean) : DynamicOnboardingMessage

/** The thanks after the answers are sent. */
data object DynamicOnboardingSummary : DynamicOnboardingMessage

/** Back to the step before. */
data object DynamicOnboardingBack : DynamicOnboardingMessage
