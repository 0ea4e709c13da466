/*
 * Calls CurrentConsumptionDescriptions again on the stored ColumnScope, so the descriptions are
 * emitted in that column's scope, using the stored consumption and the given composer.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import consumption.view.CurrentConsumption

internal class CurrentConsumptionCurrentConsumptionDescriptionsClosure(
    private val descriptions: ColumnScope,
    private val consumption: CurrentConsumption,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The flags are changedBits or 1, e.g. 0 becomes 1, before they go through
        // updateChangedFlags.
        descriptions.CurrentConsumptionDescriptions(
            consumption,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
