/*
 * Implements the sheet's column body as a composable function object over ColumnScope. Its inputs
 * are held as fields, so each invoke renders only from them.
 */
package dk.selvelix.featureOverview.ui.consumptionInfo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.selvelix.featureOverview.domain.entity.ConsumptionInfo

// Content of the bottom sheet column: description, optional details and the onboarding promo.
internal class ConsumptionInfoScreenConsumptionInfoScreenClosure(
    private val title: String,
    private val consumptionInfo: ConsumptionInfo?,
    private val percentage: Int,
    private val onAction: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        DescriptionContent(title)
        // The details and the 8 dp spacer after them appear only for non-null info, so no gap is
        // left when info is missing.
        if (consumptionInfo != null) {
            DetailContent(consumptionInfo)
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The promo is shown only for values 0 through 99; for example, 100 or -1 hides it.
        if (percentage in 0..99) {
            DynamicOnboardingPromoContent(percentage, onAction)
        }
    }
}
