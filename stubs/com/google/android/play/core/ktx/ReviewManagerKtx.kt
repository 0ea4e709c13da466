// Stand-in for Play Core's review-ktx extensions: In-App Review is a Play Store service, which this
// machine does not have, so a review request answers as unavailable and nothing is launched.
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.model.ReviewErrorCode

/** Answers as the store does on a device without it: the review is unavailable. */
@Suppress("UnusedReceiverParameter")
suspend fun ReviewManager.requestReview(): ReviewInfo = throw ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND)

/** Nothing to launch without the store. */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) = Unit
