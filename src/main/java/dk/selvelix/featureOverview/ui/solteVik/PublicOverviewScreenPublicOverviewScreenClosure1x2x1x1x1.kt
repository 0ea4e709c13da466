/*
 * Sends OverviewAction.PrimaryAction to onClick when invoked, carrying no data of its own.
 */
package dk.selvelix.featureOverview.ui.solteVik

import app.solteVik.OverviewAction

internal class PublicOverviewScreenPublicOverviewScreenClosure1x2x1x1x1(
    private val onClick: (OverviewIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val type = OverviewAction.PrimaryAction
        onClick(type)
    }
}
