/*
 * Keeps the location-change sheet supplied with data. It combines the stored settings with the
 * Settings values from the session. On each new value from either flow, it emits Ready with the
 * session's locations and the stored location id. Nothing is emitted until both flows have
 * produced a value.
 */
package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import app.settings.Settings
import location.LocationModel
import dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange.LocationChangeState.Ready as LocationsLoaded

internal class LocationChangeViewModelClosure(
    private val viewModel: LocationChangeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.repository.repository.coreStorage.observe(),
            viewModel.repository.repository.userSession.flow.filterIsInstance<Settings>(),
        ) { persistentSettings, accountData ->
            viewModel.intentSender.emit(LocationsLoaded(accountData.locations.filterIsInstance<LocationModel>(), persistentSettings.locationId))
        }.collect()
    }
}
