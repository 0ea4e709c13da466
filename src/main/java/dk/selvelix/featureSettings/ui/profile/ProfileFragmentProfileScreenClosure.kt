/*
 * Composable toolbar content for the profile screen that derives its inputs from uiState and hands
 * them, with the list state, to ProfileToolbar.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.onboarding.state.ChangeLocation
import app.onboarding.state.OnboardingEvent
import app.onboarding.state.ProfileValuesState

// Toolbar of the profile screen, showing the selected location.
internal class ProfileFragmentProfileScreenClosure(
    private val scope: LazyListState,
    private val onEvent: (OnboardingEvent) -> Unit,
    private val uiState: ProfileValuesState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keyed on onEvent keeps one lambda across recompositions until onEvent changes,
        // so ProfileToolbar does not receive a new callback each time.
        val changeLocation = remember(onEvent) { { onEvent(ChangeLocation) } }
        // The change-location option shows only with two or more locations; with zero or one it is
        // hidden.
        val showChangeLocation = uiState.locations.size > 1
        // If the list is empty or no id equals selectedLocation, selected is null and the toolbar
        // receives an empty name.
        val selected = uiState.locations.firstOrNull { it.id == uiState.selectedLocation }
        val location = selected?.name
        // isConnected is always passed as true here.
        ProfileToolbar(lazyListState = scope, changeLocation = changeLocation, showChangeLocation = showChangeLocation, location = location ?: "", isConnected = true)
    }
}
