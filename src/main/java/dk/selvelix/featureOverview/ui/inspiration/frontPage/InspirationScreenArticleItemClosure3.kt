/*
 * Holds the arguments of one ArticleItem call so that Compose can repeat it with the same
 * modifier, article, handler and default mask.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.overview2.Article
import pi.InspirationEvent

// Runs ArticleItem again when its scope is recomposed.
internal class InspirationScreenArticleItemClosure3(
    private val modifier: Modifier,
    private val article: Article?,
    private val onEvent: (InspirationEvent) -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the saved changed mask gets its lowest bit set, which
        // Compose treats as forced, so the replay runs instead of skipping.
        ArticleItem(
            modifier,
            article,
            onEvent,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
