/*
 * Adapts an Article2 callback into an OverviewAction. Each article it receives is wrapped in
 * ArticleClicked and sent to the held onClick handler.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview.action.ArticleClicked
import app.overview.action.OverviewAction
import app.overview2.Article2

internal class OverviewScreenOverviewContentClosure1x1x1x1x9x1(
    private val onClick: (OverviewAction) -> Unit,
) : (Article2) -> Unit {
    override fun invoke(article: Article2) {
        onClick.invoke(
            ArticleClicked(
                article = article,
            ),
        )
    }
}
