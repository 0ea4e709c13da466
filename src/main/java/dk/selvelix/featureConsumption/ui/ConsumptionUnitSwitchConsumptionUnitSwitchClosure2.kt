/*
 * Captures the modifier, selected unit, selection callback and flag words of one
 * ConsumptionUnitSwitch call, so invoking it with a composer repeats that call with the same
 * selection.
 */
package dk.selvelix.featureConsumption.ui

import dk.selvelix.sharedEntities.MeasurementUnit
import runtime.Composer
import ui.Modifier
import util.ComposeUtils

// Restarts ConsumptionUnitSwitch with the arguments it was first called with.
internal class ConsumptionUnitSwitchConsumptionUnitSwitchClosure2(
    val modifier: Modifier,
    val selectedUnit: MeasurementUnit,
    val onUnitSelected: (MeasurementUnit) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is unused; only the stored changedFlags, with bit 0 set, go
        // through updateChangedFlags.
        ConsumptionComposables.ConsumptionUnitSwitch(
            modifier,
            selectedUnit,
            onUnitSelected,
            composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
