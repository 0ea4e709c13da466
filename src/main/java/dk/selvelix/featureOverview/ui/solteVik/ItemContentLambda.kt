/*
 * Reports a promotion row's content type by looking up the promotion at the given index and
 * passing it to itemKey.
 */
package dk.selvelix.featureOverview.ui.solteVik

import fr.ContentList
import jl.PromotionData

class ItemContentLambda(
    private val items: ContentList<PromotionData>,
    private val itemKey: ItemKeyLambda,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemKey(items[index])
}
