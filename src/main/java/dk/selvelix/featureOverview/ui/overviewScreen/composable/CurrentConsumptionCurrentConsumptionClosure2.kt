/*
 * Calls CurrentConsumption again with the stored consumption, the leading and trailing content and
 * the given composer, and carries changedBits forward.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import consumption.view.CurrentConsumption

internal class CurrentConsumptionCurrentConsumptionClosure2(
    private val consumption: CurrentConsumption,
    private val leadingContent: () -> Unit,
    private val trailingContent: () -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The flags passed are changedBits with the lowest bit set, e.g. 4 becomes 5, and are then
        // run through updateChangedFlags.
        CurrentConsumption(
            consumption,
            leadingContent,
            trailingContent,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
