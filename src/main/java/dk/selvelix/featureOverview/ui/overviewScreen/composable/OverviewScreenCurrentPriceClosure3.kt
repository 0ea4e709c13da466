/*
 * When Compose calls this with a Composer, it runs the CurrentPrice composable again with the
 * captured state, onSelect, selectedIndex and flags. The incoming Int is ignored.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview.action.OverviewAction
import androidx.compose.runtime.Composer
import compose.ComposeUtils
import app.overview2.CurrentPrice

internal class OverviewScreenCurrentPriceClosure3(
    private val state: CurrentPrice,
    private val onSelect: (OverviewAction) -> Unit,
    private val selectedIndex: Int?,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    // Recomposes CurrentPrice with the same arguments and the force bit set in its changed flags.
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // The flags come from the captured changedFlags, with 0x1 ORed in, rather than from the
        // Int argument. Each rerun therefore passes the same flags.
        val changedFlags = ComposeUtils.updateChangedFlags(this.changedFlags or 0x1)
        ConsumptionScreenComposables.CurrentPrice(
            state = state,
            onSelect = onSelect,
            selectedIndex = selectedIndex,
            composer = composer,
            changed = changedFlags,
        )
    }
}
