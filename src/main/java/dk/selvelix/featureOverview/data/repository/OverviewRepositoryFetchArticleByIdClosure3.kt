package dk.selvelix.featureOverview.data.repository

internal class OverviewRepositoryFetchArticleByIdClosure3(
    private val repository: OverviewRepository,
    private val articleId: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = repository.api.fetchArticle(articleId)
}
