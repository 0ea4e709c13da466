/*
 * Captures all six arguments of one GreenEnergyBreakdownList call, including the possibly null
 * onClick and the f0 colors, together with its changed and default masks, so invoke can repeat the
 * call unchanged.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import energy.GreenEnergyBreakdown
import v.f0

// Restarts GreenEnergyBreakdownList with the arguments of its last composition.
internal class GreenEnergyBreakdownListGreenEnergyBreakdownListClosure3(
    private val modifier: Modifier,
    private val onClick: Function0<Unit>?,
    private val breakdown: GreenEnergyBreakdown,
    private val title: String,
    private val textStyle: TextStyle,
    private val colors: f0,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Arguments go back in their original order. The saved changed mask gets its lowest bit
        // set, marking the call as forced, before updateChangedFlags.
        GreenEnergyBreakdownList(
            modifier,
            onClick,
            breakdown,
            title,
            textStyle,
            colors,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
