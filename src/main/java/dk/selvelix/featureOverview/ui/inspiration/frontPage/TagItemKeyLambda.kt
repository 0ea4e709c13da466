/*
 * Maps a list index to itemKey applied to the tag string at that index.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

class TagItemKeyLambda(
    private val items: List<String>,
    private val itemKey: (Any?) -> Any?,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws from List.get.
     */
    override fun invoke(index: Int) = itemKey(items[index])
}
