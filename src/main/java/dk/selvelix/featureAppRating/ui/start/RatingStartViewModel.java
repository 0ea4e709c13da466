package dk.selvelix.featureAppRating.ui.start;

import androidx.lifecycle.ViewModelKt;

import com.telemetrydeck.sdk.TelemetryManager;

import coroutinebuilders.Builders;

import dk.selvelix.coreAnalytics.AnalyticsService;
import dk.selvelix.coreAnalytics.LoginStatus;
import dk.selvelix.coreAuth.domain.component.SessionComponent;

import flows.EventBus;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import maphelpers.HashHelper;

import onboardingapi.OnboardingApi;

import onboardingprefs.OnboardingPreferences;

import ratingcomponent.RatingComponentApi;

import viewmodels.BaseViewModel;

public final class RatingStartViewModel extends BaseViewModel {

    public final OnboardingApi feedbackRepository;

    public final MutableStateFlow mutableState;

    public final RatingComponentApi ratingRepository;

    public final OnboardingPreferences analytics;

    public final MutableStateFlow state;

    public RatingStartViewModel(OnboardingApi feedbackRepository, RatingComponentApi ratingRepository, OnboardingPreferences analytics) {
        this.feedbackRepository = feedbackRepository;
        this.ratingRepository = ratingRepository;
        this.analytics = analytics;

        MutableStateFlow stateFlow = EventBus.mutableStateFlow(Boolean.FALSE);

        this.mutableState = stateFlow;
        this.state = stateFlow;

        AnalyticsService analyticsService = (AnalyticsService) analytics;
        boolean isLoggedIn;
        isLoggedIn = ((SessionComponent) analyticsService.authComponent).isLoggedIn();

        String encodedIsLoggedIn = LoginStatus.of(isLoggedIn);
        Map parameters = MapsKt.emptyMap();
        Map parameters2 = HashHelper.withEntry("login_status", encodedIsLoggedIn, parameters);
        TelemetryManager.Companion.send("feedback_prompt_receive", null, parameters2);

        Builders.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null, new RatingStartViewModelClosure(this, null),
                3);
    }
}
