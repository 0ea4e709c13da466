/*
 * Loads the article for initialData.id through featureOverviewComponent and turns the outcome into
 * a single event on uiState.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import app.overview3.ArticleLoadedEvent
import app.overview3.ReloadEvent
import kotlinx.coroutines.CoroutineScope

internal class ArticleViewModelFetchArticleClosure(
    private val viewModel: ArticleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The id comes from initialData, so every run fetches the same article.
        viewModel.featureOverviewComponent.fetchArticleById(viewModel.initialData.id)
            .onSuccess { article ->
                viewModel.uiState.tryEmit(
                    ArticleLoadedEvent(article)
                )
            }
            .onFailure {
                // On failure no article is available, so a ReloadEvent.INSTANCE is emitted instead
                // of ArticleLoadedEvent.
                viewModel.uiState.tryEmit(ReloadEvent.INSTANCE)
            }
    }
}
