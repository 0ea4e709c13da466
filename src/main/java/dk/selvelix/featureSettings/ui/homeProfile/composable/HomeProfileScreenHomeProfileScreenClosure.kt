/*
 * Draws the home profile toolbar. It has a fixed title and a back icon that sends BackClicked to
 * the event handler. Its background colour and elevation come from a scroll state built on the
 * given list state.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import event.BackClicked
import event.HomeProfileEvent
import toolbar.AppBarScrollState

internal class HomeProfileScreenHomeProfileScreenClosure(
    private val listState: LazyListState,
    private val onEvent: (HomeProfileEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is derived from listState, so the resting colour and elevation read below follow
        // that list.
        val scrollState = listState.AppBarScrollState()
        Toolbar(
            title = stringResource(R.string.settings_profile_house_profile),
            navigationIcon = {
                ToolbarNavigationIcon({ onEvent(BackClicked) })
            },
            backgroundColor = scrollState.restingColor().value,
            elevation = scrollState.restingElevation().value,
        )
    }
}
