/*
 * Calls DynamicOnboardingPromoContent without the 0 to 99 check the column body makes, so any
 * percentage passed is rendered.
 */
package dk.selvelix.featureOverview.ui.consumptionInfo

import androidx.compose.runtime.Composable

// Re-runs DynamicOnboardingPromoContent with the captured arguments on recomposition.
internal class ConsumptionInfoScreenDynamicOnboardingPromoContentClosure(
    private val percentage: Int,
    private val onAction: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DynamicOnboardingPromoContent(percentage, onAction)
    }
}
