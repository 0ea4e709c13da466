/*
 * Renders one lazy-list row: it looks up the article at the given index in items and shows it
 * through ArticleItem, faded by a shared alpha state and padded on each side.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.overview2.Article
import pi.InspirationEvent

class InspirationScreenInspirationScreenInvokeLambdaInlinedItemsDefaultClosure2x2x1x4(
    private val items: List<Article>,
    private val articles: List<Article>,
    private val onEvent: (InspirationEvent) -> Unit,
    private val alpha: State<Float>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below the size of items, or this lookup throws.
        val article = items[index]

        ArticleItem(
            Modifier
                .alpha(alpha.value)
                .padding(horizontal = 24.dp)
                .then(
                    // Every article but the last gets space below it
                    if (article != articles.last()) {
                        // Compares by equality with the last element of articles, not items, and
                        // throws if articles is empty.
                        Modifier.padding(bottom = 19.dp)
                    } else {
                        Modifier
                    }
                ),
            article,
            onEvent
        )
    }
}
