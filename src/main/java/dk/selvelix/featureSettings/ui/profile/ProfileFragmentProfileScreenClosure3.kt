/*
 * Restart lambda that runs ProfileScreen again with the captured onEvent and uiState whenever
 * Compose recomposes that scope.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.state.OnboardingEvent
import app.onboarding.state.ProfileValuesState

// Recomposes ProfileScreen with the arguments it was last called with.
internal class ProfileFragmentProfileScreenClosure3(
    private val onEvent: (OnboardingEvent) -> Unit,
    private val uiState: ProfileValuesState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is dropped; the captured flags ORed with 1 are passed through
        // updateChangedFlags.
        ProfileScreen(onEvent = onEvent, uiState = uiState, composer = composer, changed = updateChangedFlags(this.changed or 1))
    }
}
