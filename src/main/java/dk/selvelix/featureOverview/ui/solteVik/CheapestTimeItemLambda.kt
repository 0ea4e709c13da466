/*
 * Supplies one LazyColumn row that shows the CheapestTime module for a PriceForecast. The row's
 * own state request is sent back through onClick, wrapped in
 * PublicOverviewScreenOverviewContentClosure1x1x1x3x1x1x1.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.selvelix.sharedUi.overview.CheapestTime
import hl.PriceForecast

internal class CheapestTimeItemLambda(private val forecast: PriceForecast, private val onClick: (OverviewIntent) -> Unit) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // remember(onClick) keeps one callback instance across recompositions and builds a new one
        // only when onClick changes. The 17/24/17 dp padding matches every other overview row.
        CheapestTime(
            modifier = Modifier.padding(start = 17.dp, top = 24.dp, end = 17.dp),
            forecast = forecast,
            onStateRequested = remember(onClick) { PublicOverviewScreenOverviewContentClosure1x1x1x3x1x1x1(onClick) },
        )
    }
}
