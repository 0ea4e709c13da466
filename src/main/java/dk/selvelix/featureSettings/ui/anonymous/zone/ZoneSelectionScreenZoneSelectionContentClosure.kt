/*
 * Top bar slot for the Scaffold in ZoneSelectionContent. It draws a Toolbar with an empty title on
 * the screen background colour and a back icon that calls onNavigateBack. On each composition it
 * reads the current animated elevation from the toolbar state built on the shared scroll state.
 */
package dk.selvelix.featureSettings.ui.anonymous.zone

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.coreUi.theme.screenBackground

internal class ZoneSelectionScreenZoneSelectionContentClosure(
    private val appBarScrollAnimationState: ToolbarAnimationState,
    private val onNavigateBack: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // App bar whose elevation follows the list's scroll state
        Toolbar(
            title = "",
            navigationIcon = {
                ToolbarNavigationIcon(
                    onClick = { onNavigateBack() }
                )
            },
            backgroundColor = MaterialTheme.colors.screenBackground,
            elevation = appBarScrollAnimationState.animateElevation().value
        )
    }
}
