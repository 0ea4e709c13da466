/*
 * Wraps each received url in a new LinkClickedEvent and passes it on to onAction, so link taps
 * enter the same event stream as the other actions.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import app.overview3.ArticleUiEvent as FeatureOverviewEvent
import app.overview3.LinkClickedEvent

internal class ArticleScreenArticleScreenClosure1x2x1x1(
    private val tmp0_onAction: (FeatureOverviewEvent) -> Unit,
) : (String) -> Unit {
    override operator fun invoke(url: String) {
        return tmp0_onAction(LinkClickedEvent(url))
    }
}
