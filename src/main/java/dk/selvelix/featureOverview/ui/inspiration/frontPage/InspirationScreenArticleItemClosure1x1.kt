/*
 * Turns a click on an article item into an ArticleClicked event for onEvent, and does nothing when
 * the article is null.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import app.overview2.Article2 as Article
import dk.selvelix.featureOverview.ui.inspiration.frontPage.InspirationEvent.ArticleClicked

internal class InspirationScreenArticleItemClosure1x1(
    private val article: Article?,
    private val onEvent: (InspirationEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        article?.let { ArticleClicked(it) }?.let { onEvent(it) }
    }
}
