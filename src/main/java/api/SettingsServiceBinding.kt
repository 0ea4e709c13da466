package api

import dk.selvelix.sharedEntities.dto.onboarding.OnboardingQuestionsDto
import retrofit2.http.GET
import retrofit2.http.Path

/** The back end's home profile: a location's onboarding questions, initial and dynamic, with their answers. */
interface SettingsServiceBinding {
    @GET("onboarding/{locationId}/answers")
    suspend fun answers(@Path("locationId") locationId: String): OnboardingQuestionsDto
}
