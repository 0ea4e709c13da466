package dk.selvelix.sharedUi.taxInfoScreen

import kotlinx.coroutines.CoroutineScope

internal class CheapestTimeInfoViewModelSetIncludeTaxClosure(
    private val viewModel: CheapestTimeInfoViewModel,
    private val isChecked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storage = viewModel.storage
        val currentSettings = storage.getSettings()
        storage.updateSettings(currentSettings.copy(includeTax = isChecked))
    }
}
