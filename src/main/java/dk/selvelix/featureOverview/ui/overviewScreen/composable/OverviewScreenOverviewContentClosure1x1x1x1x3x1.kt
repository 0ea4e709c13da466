/*
 * Adapts a two-string callback into an OverviewAction. The name and description it receives go
 * unchanged into ConsumptionBreakdownCategoryInfoClicked, which is then sent to onClick.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview.action.ConsumptionBreakdownCategoryInfoClicked
import app.overview.action.OverviewAction

internal class OverviewScreenOverviewContentClosure1x1x1x1x3x1(
    private val onClick: (OverviewAction) -> Unit,
) : (String, String) -> Unit {
    /**
     * Parameter order matters because both are Strings: the first is name, the second is
     * description.
     */
    override fun invoke(
        name: String,
        description: String,
    ) {
        onClick.invoke(
            ConsumptionBreakdownCategoryInfoClicked(
                name = name,
                description = description,
            ),
        )
    }
}
