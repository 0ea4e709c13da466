package dk.selvelix.featureOverview.domain.component

import dk.selvelix.featureOverview.data.repository.OverviewRepository
import dk.selvelix.sharedEntities.DeliveryArea
import fr.ContentList
import app.overview2.ContentBlock
import app.overview2.Overview
import app.overview2.OverviewPagePreferences
import ji.OverviewDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.format.Data

class OverviewComponent(
    internal val repository: OverviewRepository,
    internal val settings: OverviewDataSource,
    private val scope: CoroutineScope
) {

    private var reloadJob: Job? = null

    private var overviewJob: Job? = null

    private var currentPriceSelectedIndex: Job? = null

    internal suspend fun buildOverview(
        modules: List<ContentBlock>,
        settings: OverviewPagePreferences
    ): Overview {
        return Overview(
            locationId = settings.locationId,
            unit = settings.unit,
            period = settings.period,
            includeTax = settings.includeTax,
            overviewModules = modules,
            selectedIndex = null
        )
    }


    internal suspend fun getCurrentOverviewStateOrNull(): Overview? {

        return (settings.state.first() as? Data)?.value
    }


    suspend fun fetchArticleById(id: Int): Result<ContentArticle?> {
        return repository.fetchArticleById(id)
    }

    suspend fun fetchInspirationArticles(): Result<OverviewInspirationArticles> {
        return repository.fetchInspirationArticles()
    }

    suspend fun fetchSolteVik(area: DeliveryArea, includeTax: Boolean): Result<ContentList?> {
        return repository.fetchSolteVik(area, includeTax)
    }



    fun currentPriceSelectedIndex(index: Int?) {

        currentPriceSelectedIndex = scope.launch(block = OverviewComponentCurrentPriceSelectedIndexClosure(this, index))
    }

    fun handleOverviewChanges() {
        overviewJob = scope.launch(block = OverviewComponentHandleOverviewChangesClosure(this))

    }

    fun reloadData(refresh: Boolean) {
        reloadJob = scope.launch(block = OverviewComponentReloadDataClosure(refresh, this))
    }
}
