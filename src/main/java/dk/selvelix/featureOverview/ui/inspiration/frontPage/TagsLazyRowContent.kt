/*
 * Fills a lazy row either with twenty placeholder chips or with the caller's tags. Placeholder
 * mode builds the Int list 0..19 and pairs IndexItemKeyLambda with IndexedTagItemContent.
 * Otherwise TagItemKeyLambda and TagListItemContent work over the real tags and receive the click
 * callback and the selected index.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.foundation.lazy.LazyListScope

internal class TagsLazyRowContent(
    private val showPlaceholders: Boolean,
    private val tags: List<String>,
    private val onTagSelected: (String) -> Unit,
    private val selectedIndex: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (showPlaceholders) {
            // This local list shadows the tags property, so placeholder mode always shows 20 items
            // whatever the caller's list holds.
            val tags = ArrayList<Int>(20)
            for(i in 0 until 20) { tags.add(i) }
            lazyListScope.items(
                count = tags.size,
                key = null,
                contentType = IndexItemKeyLambda(tags, EmptyContentTypeA),
                itemContent = IndexedTagItemContent(tags)
            )
        } else {
            // tags is passed twice, so each chip looks up its position in the same list it came
            // from.
            lazyListScope.items(
                count = tags.size,
                key = null,
                contentType = TagItemKeyLambda(tags, EmptyContentTypeB),
                itemContent = TagListItemContent(tags, onTagSelected, tags, selectedIndex)
            )
        }
    }
}
