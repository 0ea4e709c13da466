/*
 * Suspending call that takes no arguments, asks the repository's api for the inspiration articles
 * and returns the retrofit Response unchanged.
 */
package dk.selvelix.featureOverview.data.repository

import dk.selvelix.featureOverview.data.dto.InspirationArticlesDto
import retrofit2.Response

internal class OverviewRepositoryFetchInspirationArticlesClosure3(
    private val repository: OverviewRepository
) : suspend () -> Response<InspirationArticlesDto> {

    override suspend fun invoke(): Response<InspirationArticlesDto> = repository.api.fetchInspirationArticles()
}
