/*
 * Runs as a suspend block and increments the rating counter of the view model's navigator.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import dk.selvelix.featureAppRating.domain.component.RatingComponent
import kotlinx.coroutines.CoroutineScope

internal class ArticleViewModelOnClearedClosure(
    private val viewModel: ArticleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This requires navigator to implement RatingComponent.
        val component = viewModel.navigator as RatingComponent
        component.incrementCounter()
    }
}
