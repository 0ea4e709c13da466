/*
 * Stores a chosen delivery area. When run with a coroutine scope, it reads the current preferences
 * from the view model's settings repository and writes back a copy where only the area is
 * replaced.
 */
package dk.selvelix.featureSettings.ui.anonymous.zone

import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import dk.selvelix.sharedEntities.DeliveryArea
import app.settings.LocalPrefs
import kotlinx.coroutines.CoroutineScope

internal class ZoneSelectionViewModelSelectZoneClosure(
    private val viewModel: ZoneSelectionViewModel,
    private val area: DeliveryArea,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // These casts throw ClassCastException if the component or repository is of another type.
        val settingsComponent = viewModel.settingsComponent as SettingsComponent
        val repository = settingsComponent.repository as SettingsRepository
        // Every other preference is copied from this snapshot, so the area is the only field that
        // changes.
        val currentPrefs = repository.modelStorage.value
        // Gem den valgte zone i de gemte indstillinger
        repository.modelStorage.updateValue(
            LocalPrefs(area, currentPrefs.includeTax, currentPrefs.graphOnboardingShown, currentPrefs.priceGraphWithColor, currentPrefs.priceGraphFixedHeight, currentPrefs.loginPromoDismissed),
        )
    }
}
