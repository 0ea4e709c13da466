/*
 * Renders the green energy breakdown as one lazy-list item. It ignores the item scope and passes
 * three things to GreenEnergyBreakdownList: the breakdown, a modifier with 17 dp side and 24 dp
 * top padding, and a localized title formatted with the breakdown's fuelMix.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bl.GreenEnergyBreakdown
import dk.selvelix.sharedUi.consumption.GreenEnergyBreakdownList
import dk.selvelix.R

internal class GreenEnergyBreakdownItemLambda(
    private val breakdown: GreenEnergyBreakdown,
    private val onClick: (OverviewIntent) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        GreenEnergyBreakdownList(
            modifier = Modifier.padding(start = 17.dp, top = 24.dp, end = 17.dp),
            onGreenEnergyBreakdownClicked = remember(onClick) { GreenEnergyBreakdownClickLambda(onClick) },
            breakdown = breakdown,
            moduleTitle = stringResource(R.string.overview_green_energy_breakdown_module_title, breakdown.fuelMix),
        )
    }
}
