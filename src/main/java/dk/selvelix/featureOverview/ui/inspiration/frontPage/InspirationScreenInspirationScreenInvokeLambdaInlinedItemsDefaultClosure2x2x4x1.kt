/*
 * Returns null as the content type for any item.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

object InspirationScreenInspirationScreenInvokeLambdaInlinedItemsDefaultClosure2x2x4x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
