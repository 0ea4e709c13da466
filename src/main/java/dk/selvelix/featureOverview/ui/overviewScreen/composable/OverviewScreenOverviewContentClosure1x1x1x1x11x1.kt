/*
 * Turns a click on a dashboard item into a PromotionClicked action that carries the item's
 * promotion, and sends it to onClick.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview.action.OverviewAction
import app.overview.action.PromotionClicked
import consumption.view.DashboardItem
import consumption.view.Promotion

internal class OverviewScreenOverviewContentClosure1x1x1x1x11x1(
    private val onClick: (OverviewAction) -> Unit,
    private val item: DashboardItem,
) : () -> Unit {
    /**
     * The cast assumes item is a Promotion; any other DashboardItem throws ClassCastException on
     * click.
     */
    override fun invoke() {
        onClick.invoke(
            PromotionClicked(
                promotionItem = (item as Promotion).promotion,
            ),
        )
    }
}
