/*
 * Sends UnitEvent.DISMISS to the captured onAction each time it is invoked, with no argument of
 * its own.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import app.overview3.ArticleUiEvent as FeatureOverviewEvent
import app.overview3.UnitEvent

internal class ArticleScreenTopBarClosure2x1x1x1(
    private val onAction: (FeatureOverviewEvent) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onAction(UnitEvent.DISMISS)
}
