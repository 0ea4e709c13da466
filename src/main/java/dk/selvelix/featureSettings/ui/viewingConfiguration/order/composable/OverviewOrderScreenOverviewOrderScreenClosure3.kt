/*
 * Re-runs OverviewOrderScreen with the captured items, callback and flags, setting bit 0x1 and
 * passing the result through b0_2.Y. The flags given to invoke are not used. The captured callback
 * is named onMove but takes a LayoutBase.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import j0.f_2
import app.layout2.LayoutBase
import r5.b0_2

internal class OverviewOrderScreenOverviewOrderScreenClosure3(
    private val items: List<String>,
    private val onMove: Function1<LayoutBase, Unit>,
    private val changed: Int,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changedFlags: Int,
    ) {
        val changed = b0_2.Y(this.changed or 0x1)
        OverviewOrderScreen(items, onMove, composer, changed)
    }
}
