/*
 * Keeps the source and changed mask of one GreenEnergySourceItem call so invoke can replay it.
 * Unlike the other restart lambdas here, it carries no default mask.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import energy.EnergySource

// Restarts GreenEnergySourceItem with the arguments of its last composition.
internal class GreenEnergyBreakdownListGreenEnergySourceItemClosure3(
    private val source: EnergySource,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        GreenEnergySourceItem(source, composer, updateChangedFlags(changed or 1))
    }
}
