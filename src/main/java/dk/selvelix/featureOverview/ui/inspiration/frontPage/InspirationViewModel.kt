package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import app.overview2.InspirationArticles
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureOverview.navigation.OverviewDestination
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import onboarding.OnboardingApi
import onboarding.contract.OverviewContract
import preferences.OnboardingPreferences

/** The inspiration page's articles and tags, and the selected tag's index (the first tag, for all articles, at the start). */
data class InspirationState(val articles: InspirationArticles, val selectedTab: Int)

/** The inspiration page's view model: all articles from the back end, filtered by the selected tag. */
class InspirationViewModel(
    private val contract: OverviewContract,
    private val onboardingApi: OnboardingApi,
    private val onboardingPreferences: OnboardingPreferences,
) : BaseViewModel(), DefaultLifecycleObserver {

    private var allArticles: InspirationArticles? = null

    val uiState = MutableStateFlow<UiState<InspirationState>>(Loading)

    init {
        fetchArticles()
    }

    fun handleAction(action: InspirationEvent) {
        when (action) {
            is InspirationEvent.ArticleClicked -> {
                onboardingPreferences.track("article_click", mapOf("title" to action.article.title))
                onboardingApi.navigate(
                    OverviewDestination.Article(
                        ArticleInitialData(action.article.id, action.article.title, action.article.imageUrl)
                    )
                )
            }
            is InspirationEvent.SearchChanged -> allArticles?.let { all -> all.tags.indexOf(action.tag).takeIf { it >= 0 }?.let { select(all, it) } }
            InspirationEvent.SearchClosed -> Unit // the fragment goes back
            InspirationEvent.Retry -> fetchArticles()
        }
    }

    private fun fetchArticles() {
        uiState.value = Loading
        viewModelScope.launch {
            contract.fetchInspirationArticles()
                .onSuccess {
                    allArticles = it
                    select(it, 0)
                }
                .onFailure { uiState.value = Failure(it) }
        }
    }

    // The selected tag's articles; the first tag, which the back end gives for all of them, selects them all
    private fun select(all: InspirationArticles, selectedTab: Int) {
        val tag = all.tags.getOrNull(selectedTab)
        val articles = all.articles.filter { selectedTab == 0 || it.tag == tag }.toImmutableList()
        uiState.value = Data(InspirationState(InspirationArticles.copy(all, articles, null, 2), selectedTab))
    }
}
