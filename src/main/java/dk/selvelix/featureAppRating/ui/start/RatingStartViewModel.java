/*
 * Backs the rating prompt. Construction sends a feedback_prompt_receive signal tagged with login
 * status and launches a closure in the view model scope. Both answer handlers set hasResponded.
 * The positive one tracks an event and launches a closure with the activity, while the negative
 * one tracks an event, navigates to the rating form and sets state to true. Dismissal only tracks
 * an event.
 */
package dk.selvelix.featureAppRating.ui.start;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import com.telemetrydeck.sdk.TelemetryManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import dk.selvelix.coreAnalytics.AnalyticsTracker;
import dk.selvelix.coreAnalytics.AnalyticsUtilsKt;
import dk.selvelix.coreAuth.domain.component.SessionComponent;
import dk.selvelix.coreAuth.domain.entity.SessionState;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.TuplesKt;
import kotlin.coroutines.EmptyCoroutineContext;

import onboarding.OnboardingApi;

import preferences.OnboardingPreferences;

import dk.selvelix.featureAppRating.domain.component.RatingComponentApi;
import rating.RatingDestination;

import dk.selvelix.coreUi.base.BaseViewModel;

public final class RatingStartViewModel extends BaseViewModel {

    public final OnboardingApi feedbackRepository;

    public final MutableStateFlow mutableState;

    public final RatingComponentApi ratingRepository;

    public final OnboardingPreferences analytics;

    public final MutableStateFlow<Boolean> state;

    public RatingStartViewModel(OnboardingApi feedbackRepository, RatingComponentApi ratingRepository, OnboardingPreferences analytics) {
        this.feedbackRepository = feedbackRepository;
        this.ratingRepository = ratingRepository;
        this.analytics = analytics;

        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        this.mutableState = stateFlow;
        // Both fields name the same flow, so a write through mutableState is what readers of state
        // see.
        this.state = stateFlow;

        // analytics must also be an AnalyticsTracker or this cast throws; through it the session
        // state is read.
        AnalyticsTracker analyticsService = (AnalyticsTracker) analytics;
        SessionState isLoggedIn;
        isLoggedIn = ((SessionComponent) analyticsService.getConsumptionUiAction()).getSessionState();

        String encodedIsLoggedIn = AnalyticsUtilsKt.loginStatusOf(isLoggedIn);
        Map parameters = MapsKt.emptyMap();
        // emptyMap plus one pair yields a map holding only login_status.
        Map parameters2 = MapsKt.plus(parameters, TuplesKt.to("login_status", encodedIsLoggedIn));
        TelemetryManager.Companion.signal("feedback_prompt_receive", null, parameters2);

        // The closure lives in viewModelScope and is cancelled with it.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RatingStartViewModelClosure(this));
    }

    // Written because the sheet calls them (the decompiled class holds only its constructor):
    // whether the user answered, the two answers and the dismissal without one
    public final MutableStateFlow<Boolean> hasResponded = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final void onPositiveButtonClicked(Activity activity) {
        // This is set before the async work, so hasResponded is true even while the launched
        // closure is still running.
        hasResponded.setValue(Boolean.TRUE);
        analytics.track("feedback_prompt_positive", MapsKt.emptyMap());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RatingStartViewModelOnPositiveButtonClickedClosure(this, activity));
    }

    public final void userIsNotSatisfiedDialogShown() {
        hasResponded.setValue(Boolean.TRUE);
        analytics.track("feedback_prompt_negative", MapsKt.emptyMap());
        // Navigation happens before state flips to true.
        feedbackRepository.navigate(RatingDestination.RatingFormDestination.INSTANCE);
        mutableState.setValue(Boolean.TRUE);
    }

    public final void logTelemetryPromptDismissed() {
        // hasResponded is left as it is, so a dismissal alone keeps it false.
        analytics.track("feedback_prompt_dismiss", MapsKt.emptyMap());
    }
}
