/*
 * Sends OverviewAction.MoreInspirations to onClick when invoked, for the "more inspirations"
 * control.
 */
package dk.selvelix.featureOverview.ui.solteVik

import app.solteVik.OverviewAction

internal class MoreInspirationsClickLambda(
    private val onClick: (OverviewIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val type = OverviewAction.MoreInspirations
        onClick(type)
    }
}
