package app.ui.tag

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestions

/** The home profile's data: the chosen location's questions with their answers, and its onboarding progress kept for the session. */
interface SettingsRepository {
    suspend fun fetchQuestions(): OnboardingQuestions

    suspend fun updateSelection(flowMainAnswerId: Int)
}
