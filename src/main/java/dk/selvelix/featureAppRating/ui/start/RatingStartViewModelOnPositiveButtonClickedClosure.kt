/*
 * A suspend function object for the positive choice that shows the rating prompt on the given
 * activity, then navigates to the positive conclusion.
 */
package dk.selvelix.featureAppRating.ui.start

import android.app.Activity
import dk.selvelix.featureAppRating.ui.conclusion.RatingType
import kotlinx.coroutines.CoroutineScope
import rating.RatingDestination.RatingConclusionDestination

internal class RatingStartViewModelOnPositiveButtonClickedClosure(
    private val viewModel: RatingStartViewModel,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ratingRepository.showRatingPrompt(activity)
        viewModel.feedbackRepository.navigate(RatingConclusionDestination(RatingType.Positive))
        // The state flag is set only after both calls above have returned.
        viewModel.mutableState.value = true
    }
}
