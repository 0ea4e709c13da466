/*
 * Sends user feedback to the feedback API and edits the stored app-rating state. Each setter reads
 * the current AppRatingInfo from storage, builds a copy with one field replaced and writes it back
 * as a separate step. Feedback outcomes come back as a Result instead of being thrown.
 */
package dk.selvelix.featureAppRating.data.repository

import auth.TokenProvider
import logging.CrashLogger
import api.FeedbackApi
import app.rating.state.AppRatingInfo
import dk.selvelix.featureAppRating.data.dto.RatingFeedbackDto
import dk.selvelix.featureAppRating.data.storage.RatingStorage
import java.time.LocalDate

class RatingRepository(
    private val feedbackApi: FeedbackApi,
    private val storage: RatingStorage,
    private val tokenProvider: TokenProvider,
) : FeedbackRepository {

    override suspend fun sendFeedback(message: String): Result<Unit> {
        val errorMessage = "unable to send the feedback"
        // The token is fetched outside the try, so an exception from getToken reaches the caller
        // instead of becoming a failed Result.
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
            CrashLogger.log(throwable, errorMessage)
            Result.failure(Exception(errorMessage))
        }
    }

    override suspend fun incrementOccurrenceCount() {
        // For example, an eventsCount of 4 becomes 5 while the stored date and version name are
        // kept.
        storage.updateValue(storage.value().let { AppRatingInfo(it.eventsCount + 1, it.lastShownDate, it.lastShownVersionName) })
    }

    override suspend fun setOccurrenceCount(count: Long) {
        storage.updateValue(storage.value().let { AppRatingInfo(count, it.lastShownDate, it.lastShownVersionName) })
    }

    override suspend fun setLastShownDate(date: LocalDate) {
        storage.updateValue(storage.value().let { AppRatingInfo(it.eventsCount, date, it.lastShownVersionName) })
    }

    override suspend fun setLastShownVersionName(versionName: String) {
        storage.updateValue(storage.value().let { AppRatingInfo(it.eventsCount, it.lastShownDate, versionName) })
    }
}
