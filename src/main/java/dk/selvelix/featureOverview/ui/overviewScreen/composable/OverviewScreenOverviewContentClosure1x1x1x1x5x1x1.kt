/*
 * Sends the BetaDisclaimerClicked action to the held onClick handler each time it is invoked, with
 * no arguments.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview.action.BetaDisclaimerClicked
import app.overview.action.OverviewAction

internal class OverviewScreenOverviewContentClosure1x1x1x1x5x1x1(
    private val onClick: (OverviewAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(BetaDisclaimerClicked)
    }
}
