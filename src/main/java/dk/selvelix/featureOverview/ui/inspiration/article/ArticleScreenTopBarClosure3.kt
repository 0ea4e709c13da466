/*
 * Keeps all five TopBar arguments and the changed mask, so a restart replays the bar with the same
 * modifier, article, callbacks and navigation flag.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.overview3.FeatureOverviewEvent
import app.overview3.NewsEvent

// Restarts TopBar when its scope is recomposed.
internal class ArticleScreenTopBarClosure3(
    private val modifier: Modifier,
    private val article: NewsEvent,
    private val onAction: (FeatureOverviewEvent) -> Unit,
    private val onBack: () -> Float,
    private val showNavigation: Boolean,
    private val tmp5_changed: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(lhs: Composer, rhs: Int) {
        // onBack is passed through as a () -> Float, not as a back handler, and bit 0 of the saved
        // mask forces the replay.
        return TopBar(modifier, article, onAction, onBack, showNavigation, lhs, updateChangedFlags(tmp5_changed or 0b1))
    }
}
