/*
 * Emits the labels slot of the given GraphSlots, skipping the group when nothing changed and the
 * composer allows it.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.Composer
import slots.GraphSlots

class LinearVerticalGraphVerticalLinearGraphClosure2x1x2(
    private val slots: GraphSlots,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Same skip rule as the bars slot: masked bits 0b10 together with a skipping composer jump
        // to the end of the group instead of calling the slot.
        if ((p2 and 0b1011) != 0b10 || !p1.skipping) {
            slots.labels.invoke(p1, 0)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
