/*
 * Stores the modifier, title, value and both flag words of one ConsumptionInfoItem call, and
 * repeats that call when invoked with a composer.
 */
package dk.selvelix.featureConsumption.ui

import runtime.Composer
import ui.Modifier
import util.ComposeUtils

// Restarts ConsumptionInfoItem with the arguments it was first called with.
internal class ConsumptionInfoItemConsumptionInfoItemClosure2(
    changedFlags: Int,
    defaultFlags: Int,
    modifier: Modifier,
    title: String,
    value: String
) : (Composer, Int) -> Unit {
    /**
     * Constructor parameters are kept in read-only properties, so each replay receives the values
     * of the original call.
     */
    val modifier: Modifier = modifier
    val title: String = title
    val value: String = value
    val changedFlags: Int = changedFlags
    val defaultFlags: Int = defaultFlags

    override fun invoke(composer: Composer, changed: Int) {
        val modifier = this.modifier
        val title = this.title
        val value = this.value
        // The argument order differs from the other calls here: both flag words and the composer
        // come before the modifier, title and value; changedFlags gets bit 0 set and the changed
        // argument is unused.
        ConsumptionComposables.ConsumptionInfoItem(
            ComposeUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags,
            composer,
            modifier,
            title,
            value
        )
    }
}
