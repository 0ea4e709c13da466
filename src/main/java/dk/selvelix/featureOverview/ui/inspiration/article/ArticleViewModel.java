/*
 * Drives the article screen. The constructor seeds uiState with an ArticleOpenedEvent built from
 * initialData, sends one article_view telemetry signal with the title and a login status, and then
 * starts the first fetch. Each fetchArticle call resets uiState to a fresh opened event, cancels
 * any earlier job and launches a new one on the I/O dispatcher. Clearing the ViewModel launches a
 * closure on GlobalScope.
 */
package dk.selvelix.featureOverview.ui.inspiration.article;

import com.telemetrydeck.sdk.TelemetryManager;

import androidx.lifecycle.ViewModelKt;

import dk.selvelix.coreAuth.domain.component.SessionComponent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;

import java.util.Map;

import dk.selvelix.coreUi.base.BaseViewModel;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineStart;

import app.overview3.ArticleOpenedEvent;
import app.overview3.FeatureOverviewEvent;

import kotlinx.coroutines.BuildersKt;

import kotlin.TuplesKt;

public final class ArticleViewModel extends BaseViewModel {
    /**
     * Handle to the latest job launched by fetchArticle. It is null only until the constructor's
     * first fetchArticle call, and the next call cancels it.
     */
    public Job fetchJob;
    public final dk.selvelix.featureOverview.domain.component.OverviewComponent featureOverviewComponent;
    public final ArticleInitialData initialData;
    public final dispatchers.DispatcherProvider dispatchers;
    public final preferences.OnboardingPreferences authStore;
    public final onboarding.OnboardingApi analyticsService;
    public final dk.selvelix.featureAppRating.domain.component.RatingComponentApi navigator;
    /**
     * Starts as an ArticleOpenedEvent for initialData and is set to a new one on every
     * fetchArticle call, before the new job launches.
     */
    public final MutableStateFlow<FeatureOverviewEvent> uiState;

    /**
     * ViewModel for the Article screen.
     */
    public ArticleViewModel(dk.selvelix.featureOverview.domain.component.OverviewComponent featureOverviewComponent,
            ArticleInitialData initialData, dispatchers.DispatcherProvider dispatchers, preferences.OnboardingPreferences authStore,
            onboarding.OnboardingApi analyticsService, dk.selvelix.featureAppRating.domain.component.RatingComponentApi navigator) {
        this.featureOverviewComponent = featureOverviewComponent;
        this.initialData = initialData;
        this.dispatchers = dispatchers;
        this.authStore = authStore;
        this.analyticsService = analyticsService;
        this.navigator = navigator;
        uiState = StateFlowKt.MutableStateFlow(new ArticleOpenedEvent(initialData));
        // Track the article view together with the user's login status
        String articleTitle = initialData.getTitle();
        // Two entries end up in properties: title and login_status. The login status comes from
        // loginStatusOf applied to the session state, reached by casting authStore to
        // AnalyticsTracker and its getConsumptionUiAction result to SessionComponent; a
        // ClassCastException is thrown here if either object is not of that type.
        Map map = MapsKt.mapOf(new Pair<>("title", articleTitle));
        Map properties = MapsKt.plus(map, TuplesKt.to("login_status",
                dk.selvelix.coreAnalytics.AnalyticsUtilsKt.loginStatusOf(
                        ((SessionComponent) ((dk.selvelix.coreAnalytics.AnalyticsTracker) authStore).getConsumptionUiAction())
                                .getSessionState())));
        // Sent once per ViewModel construction, with null as the second argument, so retries
        // through fetchArticle do not send it again.
        TelemetryManager.Companion.signal("article_view", null, properties);
        // Runs last, after uiState has been assigned, because fetchArticle writes uiState and
        // reads dispatchers.
        fetchArticle();
    }

    @Override
    public final void onCleared() {
        // The view-model scope is cancelled when the ViewModel is cleared, so this closure is
        // launched on GlobalScope, where that cancellation does not reach it.
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArticleViewModelOnClearedClosure(this));
    }

    public final void fetchArticle() {
        ArticleOpenedEvent initialState = new ArticleOpenedEvent(initialData);
        // The opened state is written before the job starts, so observers see the initial data
        // again on every retry.
        uiState.setValue(initialState);
        // Cancel a running fetch before starting a new one
        Job previousJob = fetchJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The job runs in viewModelScope on the injected I/O dispatcher, so it is cancelled along
        // with the ViewModel's scope.
        fetchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                dispatchers.getIo(), CoroutineStart.DEFAULT,
                new ArticleViewModelFetchArticleClosure(this));
    }
}
