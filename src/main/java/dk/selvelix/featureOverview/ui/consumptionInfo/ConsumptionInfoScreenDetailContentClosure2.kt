/*
 * Holds a non-null ConsumptionInfo, so calling DetailContent needs no null check, unlike in the
 * column body.
 */
package dk.selvelix.featureOverview.ui.consumptionInfo

import androidx.compose.runtime.Composable
import dk.selvelix.featureOverview.domain.entity.ConsumptionInfo

// Re-runs DetailContent with the captured info on recomposition.
internal class ConsumptionInfoScreenDetailContentClosure2(
    private val consumptionInfo: ConsumptionInfo,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DetailContent(consumptionInfo)
    }
}
