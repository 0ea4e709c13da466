/*
 * Maps a list index to itemKey applied to the Int stored at that index.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

class IndexItemKeyLambda(
    private val items: ArrayList<Int>,
    private val itemKey: (Any?) -> Any?
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException from ArrayList.get.
     */
    override fun invoke(index: Int) = itemKey(items[index])
}
