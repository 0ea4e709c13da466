/*
 * Calls MakeBar again with its captured arguments and the given Composer, so the bar can recompose
 * with exactly the values it was last called with.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class LinearVerticalGraphMakeBarClosure2(
    private val barWidth: Float,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val cornerRadius: Float,
    private val color: Color,
    private val progress: Float,
    private val changedFlags: Int,
    private val defaultsFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets bit 0 in the captured flags to force the call. The defaults flags pass through
        // unchanged, and the incoming Int is ignored.
        MakeBar(
            barWidth,
            modifier,
            enabled,
            cornerRadius,
            color,
            progress,
            p1,
            updateChangedFlags(changedFlags or 1),
            defaultsFlags,
        )
    }
}
