/*
 * Holds every argument of one CloseButton call, including its changed and default bit masks, so
 * that invoke can call CloseButton again with the same inputs.
 */
package dk.selvelix.sharedUi.closeButton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Restarts CloseButton with the arguments of its last composition.
internal class CloseButtonCloseButtonClosure2(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val tint: Color,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // The stored changed mask, not the incoming changedFlags, gets its lowest bit set so the
        // replay counts as forced; defaultFlags passes through as stored.
        CloseButton(
            modifier,
            onClick,
            tint,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
