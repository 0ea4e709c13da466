/*
 * Captures the modifier, header texts, loading flag, inner content and both flag words of one
 * ConsumptionHeader call, and runs that call again with the same values when invoked with a
 * composer.
 */
package dk.selvelix.featureConsumption.ui

import header.HeaderTexts
import runtime.Composer
import ui.Modifier
import util.ComposeUtils

// Restarts ConsumptionHeader with the arguments it was first called with.
internal class ConsumptionHeaderConsumptionHeaderClosure2(
    val modifier: Modifier,
    val headerData: HeaderTexts,
    val isLoading: Boolean,
    val content: (Composer, Int) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the stored changedFlags are altered, by setting bit 0 before updateChangedFlags;
        // the changed argument is unused and defaultFlags pass through as stored.
        ConsumptionComposables.ConsumptionHeader(
            modifier,
            headerData,
            isLoading,
            content,
            composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
