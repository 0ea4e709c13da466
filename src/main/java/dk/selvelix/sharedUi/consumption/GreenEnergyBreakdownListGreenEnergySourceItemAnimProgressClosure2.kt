/*
 * Each call returns a new MutableFloatState starting at 0f, so callers never share one progress
 * value.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal object GreenEnergyBreakdownListGreenEnergySourceItemAnimProgressClosure2 : () -> MutableFloatState {
    override fun invoke(): MutableFloatState = mutableFloatStateOf(0.0F)
}
