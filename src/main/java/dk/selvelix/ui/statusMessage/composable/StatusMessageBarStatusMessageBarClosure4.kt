/*
 * Holds StatusMessageBar's arguments and flags so Compose can call StatusMessageBar again when its
 * group restarts; bit 0 is set through updateChangedFlags, and the passed Int is ignored.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dk.selvelix.domain.entity.StatusMessage

internal class StatusMessageBarStatusMessageBarClosure4(
    val message: StatusMessage,
    val expanded: Boolean,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        StatusMessageBar(message, expanded, onClick, onDismiss, composer, updateChangedFlags(changedFlags or 1))
    }
}
