/*
 * Keeps the article, event callback and changed mask from one Article call, so the Compose runtime
 * can replay those same values with a new composer each time that scope restarts.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.overview3.FeatureOverviewEvent
import app.overview3.NewsEvent

// Restarts Article when its scope is recomposed.
internal class ArticleScreenArticleClosure2(
    private val article: NewsEvent,
    private val onEvent: (FeatureOverviewEvent) -> Unit,
    private val tmp2_changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(lhs: Composer, rhs: Int) {
        // Setting bit 0 of the saved mask marks the replay as forced, and the incoming Int is not
        // consulted.
        return Article(article, onEvent, lhs, updateChangedFlags(tmp2_changed or 0b1))
    }
}
