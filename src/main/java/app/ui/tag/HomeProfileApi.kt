package app.ui.tag

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import model.ProfileSections

/** The home profile for the screens: the questions last fetched, and their answers split into answered and not answered. */
interface HomeProfileApi {
    val questions: List<OnboardingQuestion.Question>

    suspend fun fetchHomeProfile(): Result<ProfileSections>
}
