/*
 * Restart lambda that runs LocationChangeContent again with the modifier, label, onClick, value
 * and default flags it captured when that scope recomposes.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes LocationChangeContent with the arguments it was last called with.
internal class ProfileFragmentLocationChangeContentClosure2(
    private val modifier: Modifier,
    private val label: String,
    private val onClick: () -> Unit,
    private val value: Long,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed argument is unused. The captured flags are ORed with 1 and then
        // passed through updateChangedFlags before the call.
        LocationChangeContent(modifier = modifier, label = label, onClick = onClick, value = value, composer = composer, changed = updateChangedFlags(this.changed or 1), defaultFlags = defaultFlags)
    }
}
