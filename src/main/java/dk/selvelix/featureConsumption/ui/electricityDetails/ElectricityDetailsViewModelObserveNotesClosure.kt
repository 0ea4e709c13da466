/*
 * Collects the notes flow from the notes repository into an ElectricityDetailsCallback built with
 * the view model and 1, suspending for as long as the collection runs.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails

import app.telvilor.ElectricityDetailsCallback
import kotlinx.coroutines.CoroutineScope

internal class ElectricityDetailsViewModelObserveNotesClosure(
    private val viewModel: ElectricityDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notesComponent.repository.notes
            .collect(ElectricityDetailsCallback(viewModel, 1))
    }
}
