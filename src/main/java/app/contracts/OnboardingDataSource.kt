package app.contracts

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.dto.onboarding.ConfirmedAnswers
import onboarding.Locations

/** Where the onboarding's locations and questions come from and its answers go. */
interface OnboardingDataSource {
    suspend fun fetchDynamicOnboardingQuestions(): List<OnboardingQuestion.Question>

    suspend fun fetchLocations(): Result<Locations>

    suspend fun fetchQuestions(locationId: String): Result<List<OnboardingQuestion.Question>>

    suspend fun submitAnswers(locationId: String, answerBody: ConfirmedAnswers): Result<Unit>
}
