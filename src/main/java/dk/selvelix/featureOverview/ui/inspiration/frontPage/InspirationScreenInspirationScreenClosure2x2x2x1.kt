/*
 * Returns an article's id, for use as its key in the list.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import app.overview2.Article

internal object InspirationScreenInspirationScreenClosure2x2x2x1 : (Article) -> Any {
    override fun invoke(article: Article): Any = article.id
}
