/*
 * Stores the arguments of an ElectricityHeader call so the call can be replayed with a new
 * Composer. The incoming Int is ignored, and the stored flags ORed with 1 go through
 * ComposeUtils.updateChangedFlags as the changed value.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import composition.Composer
import app.telvilor.ContentMap
import dk.selvelix.sharedEntities.MeasurementUnit
import util.ComposeUtils

/**
 * Restarts ElectricityHeader with the same arguments.
 */
internal class ElectricityHeaderElectricityHeaderClosure2(
    private val state: ContentMap,
    private val onUnitSelected: (MeasurementUnit) -> Unit,
    private val onNotesClick: (List<ExpectedConsumptionNote>) -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        p2: Int
    ) {
        // The `or 1` sets the lowest bit of the stored flags before the update.
        ElectricityHeader(
            state = state,
            onUnitSelected = onUnitSelected,
            onNotesClick = onNotesClick,
            composer = composer,
            changed = ComposeUtils.updateChangedFlags(flags or 1)
        )
    }
}
