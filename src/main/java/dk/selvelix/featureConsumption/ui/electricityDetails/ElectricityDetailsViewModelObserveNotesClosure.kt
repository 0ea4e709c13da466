package dk.selvelix.featureConsumption.ui.electricityDetails

import app.telvilor.ElectricityDetailsCallback
import kotlinx.coroutines.CoroutineScope
import util.ComposeUtils

internal class ElectricityDetailsViewModelObserveNotesClosure(
    private val viewModel: ElectricityDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ComposeUtils.asStateFlow(viewModel.noteComponent.notesRepository.notes)
            .collect(ElectricityDetailsCallback(viewModel, 1))
    }
}
