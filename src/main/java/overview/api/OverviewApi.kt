package overview.api

import dk.selvelix.featureOverview.data.dto.ArticleDto
import dk.selvelix.featureOverview.data.dto.InspirationArticlesDto
import dk.selvelix.featureOverview.data.dto.OverviewDto
import dk.selvelix.featureOverview.data.dto.SolteVikDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The back end's overview endpoints: the signed-in overview, the public overview of a price area, and the articles. */
interface OverviewApi {

    @GET("overview")
    suspend fun getOverview(
        @Query("locationId") locationId: String,
        @Query("unit") unit: String,
        @Query("period") period: String,
        @Query("os") os: String,
        @Query("includeTax") includeTax: Boolean,
    ): OverviewDto

    @GET("articles/{id}")
    suspend fun fetchArticle(@Path("id") id: Int): Response<ArticleDto>

    @GET("articles")
    suspend fun fetchInspirationArticles(): Response<InspirationArticlesDto>

    @GET("overview/public")
    suspend fun fetchSolteVik(
        @Query("area") area: String,
        @Query("includeTax") includeTax: Boolean,
        @Query("os") os: String,
    ): Response<SolteVikDto>
}
