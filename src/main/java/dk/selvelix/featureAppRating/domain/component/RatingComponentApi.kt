package dk.selvelix.featureAppRating.domain.component

import android.app.Activity

/** Rating the app: the store's review prompt, the events counted toward it, and feedback. */
interface RatingComponentApi {
    suspend fun showRatingPrompt(activity: Activity)

    suspend fun incrementCounter()

    suspend fun sendFeedback(feedback: String): Result<Unit>

    suspend fun setRatingShown()
}
