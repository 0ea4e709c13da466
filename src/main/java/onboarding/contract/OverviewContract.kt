package onboarding.contract

import app.overview2.Article
import app.overview2.CurrentPriceIndexChanged
import app.overview2.InspirationArticles
import app.overview2.SolteVik
import dk.selvelix.featureOverview.data.repository.OverviewRepository
import dk.selvelix.sharedEntities.DeliveryArea
import ji.OverviewDataSource

/** The overview feature's component as its view models use it. */
interface OverviewContract {
    val repository: OverviewRepository
    val settings: OverviewDataSource
    suspend fun fetchArticleById(id: Int): Result<Article>
    suspend fun fetchInspirationArticles(): Result<InspirationArticles>
    suspend fun fetchSolteVik(area: DeliveryArea, includeTax: Boolean): Result<SolteVik>
    fun handleOverviewChanges()
    fun currentPriceSelectedIndex(event: CurrentPriceIndexChanged)
    fun reloadData(isManualUpdate: Boolean)
}
