package dk.selvelix.featureOverview.data.repository

import dk.selvelix.featureOverview.data.dto.ArticleDto
import app.overview2.Article

internal object OverviewRepositoryFetchArticleByIdClosure2 : Function1<ArticleDto, Article> {

    override fun invoke(dto: ArticleDto): Article =
        Article(
            duration = dto.duration,
            imageUrl = dto.imageUrl,
            modules = dto.modules.map { it.toDomain() },
            shareUrl = dto.shareUrl,
            tag = dto.tag,
            title = dto.title)
}
