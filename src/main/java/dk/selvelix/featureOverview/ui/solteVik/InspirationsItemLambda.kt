/*
 * Renders the inspiration articles as one lazy-list item by handing them to InspirationModule with
 * 17 dp side and 24 dp top padding. The item scope is unused, and both click wrappers forward to
 * the same onClick intent handler.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.selvelix.featureOverview.ui.inspiration.inspirationModule.InspirationModule
import fr.ContentList
import app.overview2.Article

internal class InspirationsItemLambda(
    private val inspirations: ContentList<Article>,
    private val onClick: (OverviewIntent) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        InspirationModule(
            modifier = Modifier.padding(start = 17.dp, top = 24.dp, end = 17.dp),
            inspirations = inspirations,
            onArticleClick = remember(onClick) { ArticleClickLambda(onClick) },
            onInspirationsMoreClick = remember(onClick) { MoreInspirationsClickLambda(onClick) },
        )
    }
}
