/*
 * Maps a list index to the content type of the article at that index, which is always null here;
 * an index out of range throws.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import app.overview2.Article

class InspirationScreenInspirationScreenInvokeLambdaInlinedItemsDefaultClosure2x2x1x3(
    private val items: List<Article>,
    private val contentType: InspirationScreenInspirationScreenInvokeLambdaInlinedItemsDefaultClosure2x2x1x1
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
