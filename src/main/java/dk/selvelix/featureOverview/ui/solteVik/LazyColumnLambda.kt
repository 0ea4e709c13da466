/*
 * Fills the overview screen's lazy list from a load state and adds nothing unless the state is
 * Loaded. Items go in a fixed order. A first item is always added. Price, breakdown, green energy
 * and article items follow, each only when its data is non-null. Then comes one item per
 * promotion, and last a shared final item. Every item gets the same onClick handler.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.lazy.LazyListScope
import app.format.LoadState
import app.format.Loaded
import app.solteVik.SolteVikScreenData

internal class LazyColumnLambda(
    private val state: LoadState<SolteVikScreenData>,
    private val onClick: (OverviewIntent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Any state other than Loaded leaves the list with no items.
        val data = (state as? Loaded<SolteVikScreenData>)?.data ?: return
        lazyListScope.item(content = PublicOverviewScreenOverviewContentClosure1x1x1x1(data, onClick))
        data.currentPriceData?.let { priceData ->
            lazyListScope.item(content = PublicOverviewScreenOverviewContentClosure1x1x1x2x1(priceData, onClick))
        }
        data.breakdown?.let {
            lazyListScope.item(content = CheapestTimeItemLambda(it, onClick))
        }
        data.greenEnergyBreakdown?.let {
            lazyListScope.item(content = GreenEnergyBreakdownItemLambda(it, onClick))
        }
        data.articles?.let {
            lazyListScope.item(content = InspirationsItemLambda(it, onClick))
        }
        // With key null, Compose keys these items by position. Content types for the same
        // promotions list come from ItemContentLambda.
        lazyListScope.items(
            count = data.promotions.size,
            key = null,
            contentType = ItemContentLambda(data.promotions, ItemKeyLambda),
            itemContent = ItemsBodyLambda(data.promotions, onClick),
        )
        // The final item reuses one shared instance instead of building a new one on each call.
        lazyListScope.item(content = SolteVikScreenSingletons.lastItem)
    }
}
