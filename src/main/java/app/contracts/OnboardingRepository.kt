package app.contracts

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion

/** The dynamic onboarding's questions and answers, kept in [state] and sent to the back end. */
interface OnboardingRepository {
    val state: OnboardingSettings

    suspend fun fetchOnboardingQuestions(): Result<Unit>

    suspend fun startOnboarding(): Result<Unit>

    suspend fun submitAnswers(): Result<Unit>

    suspend fun submitChangedAnswer(question: OnboardingQuestion): Result<Unit>
}
