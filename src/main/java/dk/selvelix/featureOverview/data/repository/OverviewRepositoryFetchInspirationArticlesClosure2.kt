package dk.selvelix.featureOverview.data.repository

import dk.selvelix.featureOverview.data.dto.InspirationArticlesDto
import app.overview2.InspirationArticles
import kotlin.jvm.functions.Function1
import r5.b0_2

internal object OverviewRepositoryFetchInspirationArticlesClosure2 : Function1<InspirationArticlesDto, InspirationArticles> {

    override fun invoke(dto: InspirationArticlesDto): InspirationArticles =
        InspirationArticles(
            articles = b0_2.X(dto.articles.map { it.toDomainModel() }),
            tags = b0_2.X(dto.tags))
}
