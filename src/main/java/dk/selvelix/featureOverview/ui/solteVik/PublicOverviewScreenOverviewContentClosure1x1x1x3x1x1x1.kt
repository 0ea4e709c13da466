/*
 * Turns a (SelectedTimeInfo, index) callback into an onEvent call, wrapping both values unchanged
 * in SelectedTimeChanged.
 */
package dk.selvelix.featureOverview.ui.solteVik

import dk.selvelix.sharedUi.overview.SelectedTimeInfo
import app.solteVik.SelectedTimeChanged

internal class PublicOverviewScreenOverviewContentClosure1x1x1x3x1x1x1(
    val onEvent: (Any?) -> Unit,
) : (SelectedTimeInfo, Int) -> Unit {
    override fun invoke(
        selectedTimeInfo: SelectedTimeInfo,
        index: Int,
    ) {
        onEvent(SelectedTimeChanged(selectedTimeInfo, index))
    }
}
