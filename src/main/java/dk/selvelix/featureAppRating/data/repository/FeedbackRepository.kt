package dk.selvelix.featureAppRating.data.repository

import java.time.LocalDate

/** The feedback sent to the back end and the stored state of the rating prompt. */
interface FeedbackRepository {
    suspend fun sendFeedback(message: String): Result<Unit>

    suspend fun incrementOccurrenceCount()

    suspend fun setOccurrenceCount(count: Long)

    suspend fun setLastShownDate(date: LocalDate)

    suspend fun setLastShownVersionName(versionName: String)
}
