/*
 * The url is fixed when the closure is built, so every invocation shares that same address through
 * a new ShareClickedEvent.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import app.overview3.ArticleUiEvent as FeatureOverviewEvent
import app.overview3.ShareClickedEvent

internal class ArticleScreenTopBarClosure2x1x2x1x1(
    private val url: String,
    private val onAction: (FeatureOverviewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onAction(ShareClickedEvent(url))
}
