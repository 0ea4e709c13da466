/*
 * When the view model is cleared, this increments the rating counter, but only if the state is
 * showing loaded content.
 */
package dk.selvelix.featureConsumption.ui.breakdown

import kotlinx.coroutines.CoroutineScope
import app.consumption.breakdown.ContentState

internal class BreakdownViewModelOnClearedClosure(
    private val viewModel: BreakdownViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.state.value is ContentState) {
            viewModel.ratingRepository.incrementCounter()
        }
    }
}
