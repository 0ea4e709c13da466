/*
 * Shows the Play in-app review flow and records rating bookkeeping in a feedback repository.
 * showRatingPrompt asks the review service for a ReviewInfo and launches the flow on the given
 * activity, returning quietly if the request throws ReviewException. The other methods forward to
 * the repository: incrementCounter bumps an occurrence count, and setRatingShown stores today's
 * date and the current version name and resets that count to zero.
 */
package dk.selvelix.featureAppRating.domain.component

import android.app.Activity
import android.content.Context
import pk.AppInfo
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import dk.selvelix.featureAppRating.data.repository.FeedbackRepository
import java.time.LocalDate

class RatingComponent(
    private val repository: FeedbackRepository,
    private val appInfo: AppInfo
) : RatingComponentApi {

    override suspend fun showRatingPrompt(activity: Activity) {
        // Prefer the application context, fall back to the activity itself
        val app: Context = activity.applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(app)
        // Without the store's review service there is no prompt to show
        val reviewInfo: ReviewInfo = try { reviewManager.requestReview() } catch (e: ReviewException) { return }
        // The launch takes the activity itself, not the context used to create the manager.
        reviewManager.launchReview(activity, reviewInfo)
    }

    override suspend fun incrementCounter() {
        repository.incrementOccurrenceCount()
    }

    override suspend fun sendFeedback(feedback: String) = repository.sendFeedback(feedback)

    override suspend fun setRatingShown() {
        repository.apply {
            setLastShownDate(LocalDate.now())
            setLastShownVersionName(appInfo.versionName)
            setOccurrenceCount(0)
        }
    }
}
