/*
 * Holds the modifier, list state, profile state and click handler of one HomeProfileContent call,
 * so the same content can be composed again from these values.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import event.HomeProfileEvent
import profile.HomeProfileState

// Restarts HomeProfileContent when its recompose scope is invalidated.
internal class HomeProfileScreenHomeProfileContentClosure2(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val state: HomeProfileState,
    private val onItemClick: (HomeProfileEvent) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force parameter is ignored. The saved changed flags are ORed with 1 and passed
        // through updateChangedFlags before the call.
        HomeProfileContent(modifier, listState, state, onItemClick, composer, updateChangedFlags(changed or 1))
    }
}
