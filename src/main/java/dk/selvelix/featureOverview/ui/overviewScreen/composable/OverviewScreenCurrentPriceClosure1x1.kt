/*
 * Adapts an index callback into an OverviewAction by wrapping each selected index in
 * CurrentPriceSelectedIndexChanged and passing it to the held onValueChange handler.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview.action.CurrentPriceSelectedIndexChanged
import app.overview.action.OverviewAction

internal class OverviewScreenCurrentPriceClosure1x1(
    private val onValueChange: (OverviewAction) -> Unit,
) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        onValueChange.invoke(
            CurrentPriceSelectedIndexChanged(
                selectedIndex,
            ),
        )
    }
}
