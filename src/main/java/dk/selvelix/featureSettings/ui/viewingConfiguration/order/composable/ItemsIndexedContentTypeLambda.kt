/*
 * Gives every index a null content type. Reading items[index] still throws for an index outside
 * the list.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

class ItemsIndexedContentTypeLambda(
    private val items: List<String>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
