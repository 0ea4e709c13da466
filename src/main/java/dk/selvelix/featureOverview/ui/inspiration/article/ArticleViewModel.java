package dk.selvelix.featureOverview.ui.inspiration.article;

import a2.HashHelper;

import androidx.lifecycle.ViewModelKt;

import dk.selvelix.coreAuth.domain.component.SessionComponent;

import ib.EventBus;

import ir.Job;
import ir.ProcessScope;

import java.util.Map;

import je.BaseViewModel;

import kotlin.Pair;

import kotlinx.coroutines.flow.p_2;
import kotlinx.coroutines.h_2;

import app.overview3.ArticleUiState;

import on.KoinRootScope;

import y9.NavigationStateKt;

public final class ArticleViewModel extends BaseViewModel {
    public Job fetchJob;
    public final dk.selvelix.featureOverview.domain.component.OverviewComponent featureOverviewComponent;
    public final ArticleInitialData initialData;
    public final qe.DispatcherProvider dispatchers;
    public final qd.OnboardingPreferences authStore;
    public final be.OnboardingApi analyticsService;
    public final df.RatingComponentApi navigator;
    public final p_2 uiState;

    /**
     * ViewModel for the Article screen.
     */
    public ArticleViewModel(dk.selvelix.featureOverview.domain.component.OverviewComponent featureOverviewComponent,
            ArticleInitialData initialData, qe.DispatcherProvider dispatchers, qd.OnboardingPreferences authStore,
            be.OnboardingApi analyticsService, df.RatingComponentApi navigator) {
        this.featureOverviewComponent = featureOverviewComponent;
        this.initialData = initialData;
        this.dispatchers = dispatchers;
        this.authStore = authStore;
        this.analyticsService = analyticsService;
        this.navigator = navigator;
        uiState = EventBus.stateFlowOf(new ArticleUiState(initialData));
        // Track the article view together with the user's login status
        String articleTitle = initialData.articleTitle;
        Map map = NavigationStateKt.mapOf(new Pair<>("title", articleTitle));
        Map properties = HashHelper.plusEntry("login_status",
                dk.selvelix.coreAnalytics.AnalyticsMappers.loginStatus(
                        ((SessionComponent) ((dk.selvelix.coreAnalytics.AnalyticsTracker) authStore).sessionComponent)
                                .getAuthState()),
                map);
        com.telemetrydeck.sdk.c_2.Companion.a("article_view", null, properties);
        fetchArticle();
    }

    @Override
    public final void onCleared() {
        KoinRootScope.launch(ProcessScope.INSTANCE, null, null, new ArticleViewModelOnClearedClosure(this, null), 3);
    }

    public final void fetchArticle() {
        ArticleUiState initialState = new ArticleUiState(initialData);
        uiState.i(initialState);
        // Cancel a running fetch before starting a new one
        h_2 previousJob = fetchJob;
        if (previousJob != null) {
            previousJob.e(null);
        }
        fetchJob = KoinRootScope.launch(ViewModelKt.getViewModelScope(this),
                ((qe.DefaultDispatcherProvider) dispatchers).dispatcher, null,
                new ArticleViewModelFetchArticleClosure(this, null), 2);
    }
}
