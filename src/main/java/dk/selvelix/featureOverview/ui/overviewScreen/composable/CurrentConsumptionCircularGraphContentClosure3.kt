/*
 * Calls CircularGraphContent again with the two stored content lambdas and the given composer.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CurrentConsumptionCircularGraphContentClosure3(
    private val primaryContent: () -> Unit,
    private val secondaryContent: () -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The flags passed on are changedBits with the lowest bit set, e.g. 6 becomes 7, before
        // updateChangedFlags.
        CircularGraphContent(
            primaryContent,
            secondaryContent,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
