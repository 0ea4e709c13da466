package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.lifecycle.viewModelScope
import app.overview3.ArticleOpenedEvent
import app.overview3.FeatureOverviewEvent
import dispatchers.DispatcherProvider
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureAppRating.domain.component.RatingComponentApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import onboarding.contract.OverviewContract
import preferences.OnboardingPreferences

/** The article screen's view model: the article's title and image at once, then the whole article from the back end. */
class ArticleViewModel(
    val featureOverviewComponent: OverviewContract,
    val initialData: ArticleInitialData,
    private val dispatchers: DispatcherProvider,
    analytics: OnboardingPreferences,
    val analyticsService: OnboardingApi,
    val navigator: RatingComponentApi,
) : BaseViewModel() {
    private var fetchJob: Job? = null

    val uiState = MutableStateFlow<FeatureOverviewEvent>(ArticleOpenedEvent(initialData))

    init {
        analytics.track("article_view", mapOf("title" to initialData.title))
        fetchArticle()
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun onCleared() {
        GlobalScope.launch(block = ArticleViewModelOnClearedClosure(this))
    }

    fun fetchArticle() {
        uiState.value = ArticleOpenedEvent(initialData)
        // Cancel a running fetch before starting a new one
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(dispatchers.io, block = ArticleViewModelFetchArticleClosure(this))
    }
}
