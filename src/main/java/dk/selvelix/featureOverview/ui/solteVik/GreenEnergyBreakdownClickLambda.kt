/*
 * Sends the single GreenEnergyBreakdownClicked intent to onClick each time it is invoked, with no
 * other data attached.
 */
package dk.selvelix.featureOverview.ui.solteVik

import app.solteVik.GreenEnergyBreakdownClicked

internal class GreenEnergyBreakdownClickLambda(
    private val onClick: (OverviewIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val intent = GreenEnergyBreakdownClicked
        onClick(intent)
    }
}
