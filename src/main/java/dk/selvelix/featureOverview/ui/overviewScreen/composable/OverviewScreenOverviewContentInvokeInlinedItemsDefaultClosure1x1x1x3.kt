package dk.selvelix.featureOverview.ui.overviewScreen.composable

import content.ContentList

// Maps an item index to the value computed for the item at that position.
class OverviewScreenOverviewContentInvokeInlinedItemsDefaultClosure1x1x1x3(
    private val items: ContentList,
    private val keyFactory: OverviewScreenOverviewContentInvokeInlinedItemsDefaultClosure1x1x1x1,
) : (Int) -> Any? {
    /**
     * keyFactory is typed as the fixed null-returning object, so every index yields null.
     */
    override fun invoke(index: Int) =
        keyFactory.invoke(
            items[index],
        )
}
