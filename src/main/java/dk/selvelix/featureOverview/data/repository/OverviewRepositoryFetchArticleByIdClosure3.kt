/*
 * Suspending call that asks the repository's api for the article with the captured articleId and
 * returns its retrofit Response as is.
 */
package dk.selvelix.featureOverview.data.repository

import dk.selvelix.featureOverview.data.dto.ArticleDto
import retrofit2.Response

internal class OverviewRepositoryFetchArticleByIdClosure3(
    private val repository: OverviewRepository,
    private val articleId: Int
) : suspend () -> Response<ArticleDto> {

    override suspend fun invoke(): Response<ArticleDto> = repository.api.fetchArticle(articleId)
}
