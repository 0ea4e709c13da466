/*
 * Turns a key function of index and item into one of index alone by reading items[index] first. An
 * out-of-range index throws before itemContent runs.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

class ItemsIndexedKeyLambda(
    private val itemContent: Function2<Int, String, Any>,
    private val items: List<String>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return itemContent(index, item)
    }
}
