/*
 * Supplies a fixed offset whose x is offThumbOffset rounded to the nearest integer and whose y is
 * zero; the density is not used.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class CustomSwitchSwitchImplClosure1x1x1(private val offThumbOffset: Float) : (Density) -> IntOffset {
    override fun invoke(it: Density): IntOffset {
        return IntOffset(offThumbOffset.roundToInt(), 0)
    }
}
