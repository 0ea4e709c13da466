/*
 * Maps a list index to the key that key returns for the article at that index; an index out of
 * range throws.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import app.overview2.Article

class InspirationScreenInspirationScreenInvokeLambdaInlinedItemsDefaultClosure2x2x1x2(
    private val items: List<Article>,
    private val key: (Article) -> Any
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
