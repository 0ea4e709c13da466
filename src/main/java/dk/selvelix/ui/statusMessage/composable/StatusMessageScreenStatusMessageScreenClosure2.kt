/*
 * Holds StatusMessageScreen's message, onClick and flags so Compose can call StatusMessageScreen
 * again on restart; bit 0 of the flags is set, and the passed Int is ignored.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dk.selvelix.domain.entity.StatusMessage

internal class StatusMessageScreenStatusMessageScreenClosure2(
    val message: StatusMessage,
    val onClick: () -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        StatusMessageScreen(message, onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
