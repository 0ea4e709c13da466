package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import location.LocationsLoaded

internal class LocationChangeViewModelClosure(
    private val viewModel: LocationChangeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.repository.repository.coreStorage.observe(),
            viewModel.repository.repository.userSession.accountData.filterNotNull(),
        ) { persistentSettings, accountData ->
            viewModel.intentSender.emit(LocationsLoaded(accountData.locations, persistentSettings.locationId))
        }.collect()
    }
}
