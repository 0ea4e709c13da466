/*
 * Calls incrementCounter on the view model's rating repository once per invoke and ignores the
 * CoroutineScope argument.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails

import kotlinx.coroutines.CoroutineScope

internal class ElectricityDetailsViewModelOnClearedClosure(
    private val viewModel: ElectricityDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ratingRepository.incrementCounter()
    }
}
