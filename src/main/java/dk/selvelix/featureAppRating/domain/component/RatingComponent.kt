package dk.selvelix.featureAppRating.domain.component

import android.app.Activity
import android.content.Context
import appinfo.AppInfo
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import domain.FeedbackRepository
import domain.RatingComponentApi
import java.time.LocalDate

class RatingComponent(
    private val repository: FeedbackRepository,
    private val appInfo: AppInfo
) : RatingComponentApi {

    override suspend fun showRatingPrompt(activity: Activity) {
        // Prefer the application context, fall back to the activity itself
        val app: Context = activity.applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(app)
        val reviewInfo: ReviewInfo = reviewManager.requestReview()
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
