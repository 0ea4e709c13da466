/*
 * A suspend function object that, when run in a coroutine scope, increments the rating
 * repository's counter.
 */
package dk.selvelix.featureAppRating.ui.start

import kotlinx.coroutines.CoroutineScope

internal class RatingStartViewModelClosure(
    private val viewModel: RatingStartViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ratingRepository.incrementCounter()
    }
}
