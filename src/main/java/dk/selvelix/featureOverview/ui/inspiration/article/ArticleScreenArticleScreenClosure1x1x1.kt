/*
 * Turns a no-argument click into a retry request by sending UnitEvent.RETRY to the captured
 * onAction each time it is invoked.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import app.overview3.ArticleUiEvent as FeatureOverviewEvent
import app.overview3.UnitEvent

internal class ArticleScreenArticleScreenClosure1x1x1(
    private val tmp0_onAction: (FeatureOverviewEvent) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = tmp0_onAction(UnitEvent.RETRY)
}
