/*
 * Adapts a (SelectedTimeInfo, Int) callback into a CheapestPriceModuleClicked action and sends it
 * to onClick.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview.action.CheapestPriceModuleClicked
import app.overview.action.OverviewAction
import dk.selvelix.sharedUi.overview.SelectedTimeInfo

internal class OverviewScreenOverviewContentClosure1x1x1x1x4x1(
    private val onClick: (OverviewAction) -> Unit,
) : (SelectedTimeInfo, Int) -> Unit {
    /**
     * Both time and index are passed through unchanged; no bounds check is done on index here.
     */
    override fun invoke(
        time: SelectedTimeInfo,
        index: Int,
    ) {
        onClick.invoke(
            CheapestPriceModuleClicked(
                time = time,
                index = index,
            ),
        )
    }
}
