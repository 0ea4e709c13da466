/*
 * Keeps the changed flags, UI state and event handler of one HomeProfileScreen call, so the screen
 * can be composed again with them.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import event.HomeProfileEvent
import profile.HomeProfileState
import app.format.UiState

// Restarts HomeProfileScreen when its recompose scope is invalidated.
internal class HomeProfileScreenHomeProfileScreenClosure3(
    private val changed: Int,
    private val uiState: UiState<HomeProfileState>,
    private val onEvent: (HomeProfileEvent) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Unlike the other restart classes, changed comes first here, matching HomeProfileScreen's
        // parameter order. force is unused.
        HomeProfileScreen(updateChangedFlags(changed or 1), composer, uiState, onEvent)
    }
}
