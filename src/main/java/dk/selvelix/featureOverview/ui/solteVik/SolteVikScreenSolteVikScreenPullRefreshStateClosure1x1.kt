/*
 * Adapts an action handler into a no-argument callback that always sends OverviewAction.Refresh.
 */
package dk.selvelix.featureOverview.ui.solteVik

import common.OverviewAction

internal class SolteVikScreenSolteVikScreenPullRefreshStateClosure1x1(
    private val onRefresh: (OverviewAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onRefresh(OverviewAction.Refresh)
    }
}
