/*
 * Sends the SeeAllArticlesClicked action to the held onClick handler each time it is invoked.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview.action.OverviewAction
import app.overview.action.SeeAllArticlesClicked

internal class OverviewScreenOverviewContentClosure1x1x1x1x10x1(
    private val onClick: (OverviewAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(SeeAllArticlesClicked)
    }
}
