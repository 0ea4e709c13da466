/*
 * Looks up the untyped item at index and returns its content type from contentType, which is null
 * for every item.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

class InspirationScreenInspirationScreenInvokeLambdaInlinedItemsDefaultClosure2x2x4x3(
    private val items: ArrayList<*>,
    private val contentType: InspirationScreenInspirationScreenInvokeLambdaInlinedItemsDefaultClosure2x2x4x1
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
