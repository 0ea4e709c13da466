package api

import dk.selvelix.featureOnboarding.domain.entity.LocationsDto
import dk.selvelix.sharedEntities.dto.onboarding.ConfirmedAnswers
import dk.selvelix.sharedEntities.dto.onboarding.HomeProfileResponse
import dk.selvelix.sharedEntities.dto.onboarding.OnboardingQuestionsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The back end's home-profile questionnaire: the user's locations, each location's questions, and the answers. */
interface OnboardingApi {
    @GET("onboarding/locations")
    suspend fun fetchLocations(): LocationsDto

    @GET("onboarding/{locationId}/questions")
    suspend fun fetchQuestions(@Path("locationId") locationId: String): OnboardingQuestionsDto

    @GET("onboarding/{locationId}/questions/dynamic")
    suspend fun fetchDynamicOnboardingQuestions(@Path("locationId") locationId: String): OnboardingQuestionsDto

    @POST("onboarding/{locationId}/answers")
    suspend fun submitAnswers(@Path("locationId") locationId: String, @Body answers: ConfirmedAnswers): Response<HomeProfileResponse>
}
