/*
 * Handles a location picked in the location-change sheet. It reads the stored settings once and,
 * if the pick is already stored, just emits Dismissed. Otherwise it waits for the session's
 * Settings and finds the pick's index in it. Index 0 sends the user to onboarding, and any other
 * index is written to storage. Dismissed is emitted last in both of these branches.
 */
package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import app.settings.Settings
import dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange.LocationChangeState.Dismissed as LocationChangeFinished
import onboarding3.OnboardingScreen

internal class LocationChangeViewModelChangeDefaultLocationClosure(
    private val viewModel: LocationChangeViewModel,
    private val locationId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() takes the current stored value and stops collecting, so this is a one-shot read
        // rather than a subscription.
        val persistentSettings = viewModel.repository.repository.coreStorage.observe().first()
        // Nothing to change when the chosen location already is the stored one
        if (locationId == persistentSettings.locationId) {
            viewModel.intentSender.emit(LocationChangeFinished)
            return
        }

        // This suspends until the session flow emits a Settings value. Emissions of any other type
        // are skipped rather than failing.
        val accountData = viewModel.apiManager.repository.userSession.flow.filterIsInstance<Settings>().first()

        val index = accountData.findLocationIndex(locationId)

        // Index 0 is not written here but handed to OnboardingScreen with the id. Every other
        // index is stored directly through updateSetting.
        if (index == 0) {
            viewModel.navigator.navigate(
                OnboardingScreen(locationId),
            )
        } else {
            viewModel.repository.repository.updateSetting(locationId)
        }
        // The sheet closes once the choice is stored: closing it ends this view model's scope.
        viewModel.intentSender.emit(LocationChangeFinished)
    }
}
