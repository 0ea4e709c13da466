/*
 * Calls MakeBackRing again with its captured size, stroke width and colour, plus the given
 * Composer, so the ring can recompose.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class MakeBackRingMakeBackRingClosure2(
    private val size: Dp,
    private val strokeWidth: Dp,
    private val color: Color,
    private val changedFlags: Int,
    private val defaultsFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is forced in the changed flags and the defaults flags pass through; the incoming
        // Int is not used.
        MakeBackRing(
            size = size,
            strokeWidth = strokeWidth,
            color = color,
            p1,
            updateChangedFlags(changedFlags or 1),
            defaultsFlags
        )
    }
}
