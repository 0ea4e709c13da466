package api

import dk.selvelix.featureAppRating.data.dto.RatingFeedbackDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The back end's feedback inbox. */
interface FeedbackApi {
    @POST("feedback")
    suspend fun sendFeedback(@Body params: RatingFeedbackDto, @Header("Authorization") token: String?): Response<Unit>
}
