/*
 * Renders the lazy-list item at one index by looking up that promotion and passing it to
 * PromotionItem with a click wrapper bound to onClick and that promotion.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ContentList
import jl.PromotionData

class ItemsBodyLambda(
    private val promotions: ContentList<PromotionData>,
    private val onClick: (OverviewIntent) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // index must be below promotions.size. LazyColumnLambda registers exactly
        // data.promotions.size items with this body.
        val promotion = promotions[index]
        dk.selvelix.sharedUi.promotion.PromotionItem(
            Modifier.padding(start = 17.dp, top = 24.dp, end = 17.dp),
            promotion,
            PromotionClickLambda(onClick, promotion),
        )
    }
}
