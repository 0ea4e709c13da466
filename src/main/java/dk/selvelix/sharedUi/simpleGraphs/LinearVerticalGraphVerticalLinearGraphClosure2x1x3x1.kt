/*
 * Receives widths in Dp and records them in a shared state. Several measured items can report to
 * the same state, and it ends up holding the widest of them.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class LinearVerticalGraphVerticalLinearGraphClosure2x1x3x1(
    private val widthState: MutableState<Dp>,
) : (Dp) -> Unit {
    override fun invoke(p1: Dp) {
        // Keeps the largest width reported so far
        if (p1 > widthState.value) {
            // E.g. from 0dp, reports of 40dp then 30dp leave 40dp. A report equal to the current
            // value does not write, so it causes no state change.
            widthState.value = Dp(p1.value)
        }
    }
}
