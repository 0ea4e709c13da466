/*
 * Wraps a tapped Article in an ArticleClicked intent and passes it to the screen's onClick
 * callback.
 */
package dk.selvelix.featureOverview.ui.solteVik

import app.overview2.Article
import app.solteVik.ArticleClicked

internal class ArticleClickLambda(
    private val onClick: (OverviewIntent) -> Unit,
) : (Article) -> Unit {
    override fun invoke(article: Article) {
        onClick(ArticleClicked(article))
    }
}
