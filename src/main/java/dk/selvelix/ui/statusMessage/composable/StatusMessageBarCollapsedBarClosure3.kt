/*
 * Holds CollapsedBar's onClick, color and flags so Compose can call CollapsedBar again when this
 * group restarts; bit 0 of the flags is set, and the passed Int is ignored.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

internal class StatusMessageBarCollapsedBarClosure3(
    val onClick: () -> Unit,
    val color: Color,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        CollapsedBar(onClick, color, composer, updateChangedFlags(changedFlags or 1))
    }
}
