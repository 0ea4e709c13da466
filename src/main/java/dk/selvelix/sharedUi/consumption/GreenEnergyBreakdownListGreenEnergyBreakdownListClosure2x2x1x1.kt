/*
 * Lazy list content builder that adds one item for each entry of breakdown.sources, each drawn by
 * GreenEnergySourceItem.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown

internal class GreenEnergyBreakdownListGreenEnergyBreakdownListClosure2x2x1x1(
    private val breakdown: GreenEnergyBreakdown,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val items = breakdown.sources
        // No key is passed, so items are tracked by position, and an empty sources list adds
        // nothing.
        scope.items(items) { source ->
            GreenEnergySourceItem(source)
        }
    }
}
