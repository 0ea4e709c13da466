package dk.selvelix.featureOverview.ui.overviewScreen.composable

// Default per-item content type: every item gets null.
object OverviewScreenOverviewContentInvokeInlinedItemsDefaultClosure1x1x1x1 : (Any?) -> Any? {
    /**
     * The argument is never read, so items of any type are accepted.
     */
    override fun invoke(item: Any?): Nothing? = null
}
