package questions

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion

/** One question as the back end sends it; its `type` picks the subclass. */
abstract class QuestionDto {
    abstract fun toDomain(): OnboardingQuestion.Question
}
