/*
 * Stores InfoButton's arguments so the same call can be replayed later with its modifier, click
 * handler and defaults.
 */
package dk.selvelix.sharedUi.infoButton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class InfoButtonInfoButtonClosure(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The stored changed value gets its lowest bit set by "or 1" before updateChangedFlags
     * processes it.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Re-invokes InfoButton on recomposition with the original arguments
        InfoButton(modifier, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
