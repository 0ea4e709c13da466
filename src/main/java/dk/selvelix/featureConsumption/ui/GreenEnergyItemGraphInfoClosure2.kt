/*
 * Keeps the value, label and flags of one GraphInfo call and runs that call again when invoked
 * with a composer.
 */
package dk.selvelix.featureConsumption.ui

import runtime.Composer
import util.ComposeUtils

// Restarts GraphInfo with the arguments it was first called with.
internal class GreenEnergyItemGraphInfoClosure2(
    label: String,
    changedFlags: Int,
    value: Long
) : (Composer, Int) -> Unit {
    val value: Long = value
    val label: String = label
    val changedFlags: Int = changedFlags

    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1)
        // The constructor takes label, flags, value, but GraphInfo takes value first, then label.
        ConsumptionComposables.GraphInfo(value, label, composer, updatedFlags)
    }
}
