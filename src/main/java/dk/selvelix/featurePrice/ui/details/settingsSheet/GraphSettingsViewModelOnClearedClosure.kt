package dk.selvelix.featurePrice.ui.details.settingsSheet

import dk.selvelix.featureAppRating.domain.component.RatingComponent
import kotlinx.coroutines.CoroutineScope

/** Increments the rating counter when the settings sheet is cleared. */
internal class GraphSettingsViewModelOnClearedClosure(
    private val viewModel: GraphSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.repository as RatingComponent).incrementCounter()
    }
}
