/*
 * Draws the screen's top bar: the title is a fixed string resource, while background colour and
 * elevation are read on each composition from animated values of a toolbar animation state
 * remembered for the shared list state.
 */
package dk.selvelix.featureConsumption.ui.consumptionSummary

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState

internal class ConsumptionSummaryFragmentConsumptionSummaryScreenClosure(
    private val listState: LazyListState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val toolbarState = rememberToolbarAnimationState(lazyListState = listState)
        Toolbar(
            title = stringResource(id = R.string.consumption_summary_navigation_title),
            backgroundColor = toolbarState.animateBackgroundColor().value,
            elevation = toolbarState.animateElevation().value,
        )
    }
}
