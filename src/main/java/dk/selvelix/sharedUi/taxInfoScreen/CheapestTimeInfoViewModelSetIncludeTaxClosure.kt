/*
 * Coroutine body for setIncludeTax that writes LocalPrefs back to storage with only the tax flag
 * changed.
 */
package dk.selvelix.sharedUi.taxInfoScreen

import app.settings.LocalPrefs
import kotlinx.coroutines.CoroutineScope

internal class CheapestTimeInfoViewModelSetIncludeTaxClosure(
    private val viewModel: CheapestTimeInfoViewModel,
    private val isChecked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storage = viewModel.storage
        val currentSettings = storage.value
        // Fields are copied by position from the current value, so the argument order must match
        // the LocalPrefs constructor. isChecked fills the second slot.
        storage.updateValue(
            LocalPrefs(
                currentSettings.deliveryArea, isChecked, currentSettings.graphOnboardingShown,
                currentSettings.priceGraphWithColor, currentSettings.priceGraphFixedHeight, currentSettings.loginPromoDismissed,
            )
        )
    }
}
