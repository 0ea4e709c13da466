package dk.selvelix.featureOverview.data.repository

import dk.selvelix.featureOverview.data.dto.InspirationArticlesDto
import app.overview2.InspirationArticles
import kotlinx.collections.immutable.toImmutableList

internal object OverviewRepositoryFetchInspirationArticlesClosure2 : Function1<InspirationArticlesDto, InspirationArticles> {

    /**
     * Articles map one-to-one in server order; tags pass through unchanged, and both become
     * immutable lists.
     */
    override fun invoke(dto: InspirationArticlesDto): InspirationArticles =
        InspirationArticles(
            dto.articles.map { it.toDomainModel() }.toImmutableList(),
            dto.tags.toImmutableList())
}
