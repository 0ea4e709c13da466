package dk.selvelix.featureOverview.data.repository

internal class OverviewRepositoryFetchInspirationArticlesClosure3(
    private val repository: OverviewRepository
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = repository.api.fetchInspirationArticles()
}
