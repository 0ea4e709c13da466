/*
 * Wraps a full ConsumptionInfoScreen call in a no-argument composable object, so it fits where a
 * () -> Unit composable is expected.
 */
package dk.selvelix.featureOverview.ui.consumptionInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.selvelix.featureOverview.domain.entity.ConsumptionInfo

// Re-runs ConsumptionInfoScreen with the captured arguments on recomposition.
internal class ConsumptionInfoScreenConsumptionInfoScreenClosure2(
    private val modifier: Modifier,
    private val consumptionInfo: ConsumptionInfo?,
    private val percentage: Int,
    private val onAction: () -> Unit,
    private val title: String,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed positionally in the fields' order, so reordering the fields changes
        // which value reaches which parameter.
        ConsumptionInfoScreen(modifier, consumptionInfo, percentage, onAction, title, onDismiss)
    }
}
