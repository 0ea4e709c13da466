/*
 * Turns the current value of offsetProvider into an IntOffset on the x axis with y fixed at 0;
 * density is not read.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class PinCodeContentPinFieldsClosure1x1(
    private val offsetProvider: () -> Int,
) : (Density) -> IntOffset {
    override operator fun invoke(density: Density): IntOffset {
        val xOffset = offsetProvider()
        return IntOffset(xOffset, 0)
    }
}
