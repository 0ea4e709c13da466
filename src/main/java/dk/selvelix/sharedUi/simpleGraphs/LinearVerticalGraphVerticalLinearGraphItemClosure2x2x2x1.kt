/*
 * Converts a measured pixel width to Dp with the captured density and passes it to onWidthChange.
 * For example, 300px at density 2 reports 150dp.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class LinearVerticalGraphVerticalLinearGraphItemClosure2x2x2x1(
    private val density: Density,
    private val onWidthChange: (Dp) -> Unit,
) : (IntSize) -> Unit {
    override fun invoke(p1: IntSize) {
        onWidthChange(with(density) { p1.width.toDp() })
    }
}
