package dk.selvelix.featureAppRating.data.repository

import auth.TokenProvider
import crash.CrashReporter
import logging.CrashLogger
import api.FeedbackApi
import dk.selvelix.featureAppRating.data.dto.RatingFeedbackDto
import dk.selvelix.featureAppRating.data.storage.RatingStorage
import domain.FeedbackRepository

class RatingRepository(
    private val feedbackApi: FeedbackApi,
    private val storage: RatingStorage,
    private val tokenProvider: TokenProvider,
) : FeedbackRepository {

    override suspend fun sendFeedback(message: String): Result<Unit> {
        val errorMessage = "unable to send the feedback"
        val idToken = tokenProvider.getToken()
        return try {
            val response = feedbackApi.sendFeedback(
                params = RatingFeedbackDto(message = message),
                token = idToken,
            )
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(Exception(errorMessage))
            }
        } catch (throwable: Throwable) {
            CrashLogger.log()
            CrashReporter.report()
            Result.failure(Exception(errorMessage))
        }
    }
}
