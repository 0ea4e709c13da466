package onboarding.contract

import app.overview2.Article
import app.overview2.ContentBlock
import app.overview2.InspirationArticles
import app.overview2.OverviewPagePreferences
import app.overview2.SolteVik
import dk.selvelix.sharedEntities.DeliveryArea
import kotlinx.coroutines.flow.Flow

/** The overview's data from the back end and the settings it is built from. */
interface OnboardingIntent {
    suspend fun fetchInspirationArticles(): Result<InspirationArticles>
    suspend fun fetchArticleById(articleId: Int): Result<Article>
    suspend fun fetchOverview(): List<ContentBlock?>
    suspend fun fetchSolteVik(deliveryArea: DeliveryArea, useBackup: Boolean): Result<SolteVik>
    fun observePreferences(): Flow<OverviewPagePreferences>
}
