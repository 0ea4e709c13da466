/*
 * Renders an optional green-energy breakdown as an item. A non-null breakdown becomes a padded
 * GreenEnergyBreakdownList titled with its value, and null draws nothing.
 */
package dk.selvelix.featureConsumption.ui.co2Details.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.unit.dp
import breakdown.GreenEnergyBreakdown
import dk.selvelix.R
import dk.selvelix.sharedUi.consumption.GreenEnergyBreakdownList
import resources.MappingKeyFactory
import runtime.Composer
import ui.Modifier

internal object ComposableSingletonsCO2DetailsScreenKtLambda1Closure : (GreenEnergyBreakdown?, Composer, Int) -> Unit {
    override fun invoke(
        p1: GreenEnergyBreakdown?, p2: Composer, p3: Int
    ) {
        var dirty = p3
        // Record whether the breakdown changed since the last composition
        if ((p3 and 0xe) == 0) {
            // This runs only when bits 1 to 3 of p3 are empty: a true result from g adds 4,
            // otherwise 2 is added.
            dirty = p3 or if ((p2 as ComposerImpl).g(p1)) 4 else 2
        }
        // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and the result must equal 18 (bits 1 and 4). Flag
        // 4 lies outside the mask, so a true result above leaves bit 1 clear and makes this check
        // fail.
        if ((dirty and 0x5b) == 18 && (p2 as ComposerImpl).B()) {
            p2.P()
        } else if (p1 != null) {
            val modifier = Modifier.padding(horizontal = 17.dp)
            val title = MappingKeyFactory.stringResource(
                R.string.emission_sustainable_energy_module_title, arrayOf(p1.value), p2
            )
            val spacing = 24.dp
            GreenEnergyBreakdownList(
                modifier,
                null,
                p1,
                title,
                null,
                PaddingValues(spacing, 22.dp, spacing, spacing),
                p2,
                196614,
                18
            )
        }
    }
}
