/*
 * Holds ExpandedBar's message, color, onClick and flags so Compose can call ExpandedBar again when
 * this group restarts; bit 0 of the flags is set, and the passed Int is ignored.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import dk.selvelix.domain.entity.StatusMessage

internal class StatusMessageBarExpandedBarClosure2(
    val message: StatusMessage,
    val color: Color,
    val onClick: () -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        ExpandedBar(message, color, onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
