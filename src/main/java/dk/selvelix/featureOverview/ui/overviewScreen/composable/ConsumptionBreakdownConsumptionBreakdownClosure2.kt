/*
 * Passes its five captured values, in the same order, to ConsumptionBreakdown from
 * consumption.view. This lets the call run later as a composable that takes no arguments.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import consumption.view.ConsumptionBreakdown

internal class ConsumptionBreakdownConsumptionBreakdownClosure2(
    private val modifier: Modifier,
    private val breakdown: ConsumptionBreakdown,
    private val onTitleClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onCategoryInfoClick: (String, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        ConsumptionBreakdown(modifier, breakdown, onTitleClick, onInfoClick, onCategoryInfoClick)
    }
}
