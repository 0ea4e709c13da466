package app.onboarding

import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey

/** A question as the answer editor shows it: a number, one choice or several. */
abstract class OnboardingQuestion {
    abstract val questionKey: QuestionKey
    abstract val title: String
}
