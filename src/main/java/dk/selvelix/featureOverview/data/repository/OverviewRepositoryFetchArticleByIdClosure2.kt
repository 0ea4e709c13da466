package dk.selvelix.featureOverview.data.repository

import dk.selvelix.featureOverview.data.dto.ArticleDto
import app.overview2.Article

internal object OverviewRepositoryFetchArticleByIdClosure2 : Function1<ArticleDto, Article> {

    /**
     * Arguments are positional, so their order must match Article's constructor.
     */
    override fun invoke(dto: ArticleDto): Article =
        Article(
            dto.duration,
            dto.imageUrl,
            ArrayList(dto.modules.map { it.toDomain() }),
            dto.shareUrl,
            dto.tag,
            dto.title)
}
