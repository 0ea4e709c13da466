/*
 * Holds the article, onAction and changed mask from one ArticleScreen call, so a restart rebuilds
 * the whole screen from the same inputs with the composer it is given.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.overview3.FeatureOverviewEvent
import app.overview3.NewsEvent

// Restarts ArticleScreen when its scope is recomposed.
internal class ArticleScreenArticleScreenClosure2(
    private val article: NewsEvent,
    private val onAction: (FeatureOverviewEvent) -> Unit,
    private val tmp2_changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(lhs: Composer, rhs: Int) {
        // Setting the lowest bit forces the replay, and updateChangedFlags adjusts the rest of the
        // saved mask first.
        return ArticleScreen(article, onAction, lhs, updateChangedFlags(tmp2_changed or 0b1))
    }
}
