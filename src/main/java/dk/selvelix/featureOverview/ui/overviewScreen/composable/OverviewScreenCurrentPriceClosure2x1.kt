/*
 * Turns a click on one current-price entry into a CurrentPriceModuleClicked action that carries
 * that entry's timestamp, and sends it to onSelect.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview.action.CurrentPriceModuleClicked
import app.overview.action.OverviewAction
import dk.selvelix.sharedUi.overview.SelectedTimeInfo
import app.overview2.CurrentPrice

internal class OverviewScreenCurrentPriceClosure2x1(
    private val state: CurrentPrice,
    private val index: Int,
    private val onSelect: (OverviewAction) -> Unit,
) : () -> Unit {
    /**
     * Reads state.values at the captured index on each call, so index must lie within the bounds
     * of values or the lookup throws; from and to are always null because only a single point in
     * time is reported.
     */
    override fun invoke() {
        onSelect.invoke(
            CurrentPriceModuleClicked(
                    SelectedTimeInfo(
                        time =
                            state.values[index].timestamp,
                        from = null,
                        to = null,
                    ),
            ),
        )
    }
}
