/*
 * Re-runs DragDropList with the captured items, callback and flags, setting bit 0x1 and passing
 * the result through b0_2.Y. The changedFlags given to invoke are not used.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import j0.f_2
import r5.b0_2

internal class OverviewOrderScreenDragDropListClosure2(
    private val changed: Int,
    private val items: List<String>,
    private val content: Function2<Int, Int, Unit>,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changedFlags: Int,
    ) {
        val changed = b0_2.Y(this.changed or 0x1)
        DragDropList(items, content, composer, changed)
    }
}
