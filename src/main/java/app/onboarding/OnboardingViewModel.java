/*
 * View model that keeps the onboarding repository and sends one analytics signal as a side effect
 * of construction, so each new instance emits dynamic_onboarding_complete once.
 */
package app.onboarding;

import kotlin.TuplesKt;

import com.telemetrydeck.sdk.TelemetryManager;

import dk.selvelix.coreAnalytics.AnalyticsTracker;
import dk.selvelix.coreAnalytics.AnalyticsUtilsKt;
import dk.selvelix.coreAuth.domain.component.SessionComponent;

import java.util.Map;

import app.contracts.OnboardingRepository;
import dk.selvelix.coreUi.base.BaseViewModel;
import kotlin.collections.MapsKt;
import preferences.OnboardingPreferences;

public final class OnboardingViewModel extends BaseViewModel {
    
    public final OnboardingRepository repository;
    
    public OnboardingViewModel(OnboardingRepository repository, OnboardingPreferences onboardingPreferences) {
        this.repository = repository;
        
        // Track onboarding completion
        Map<String, String> additionalData = MapsKt.emptyMap();
        // The preferences object is cast to AnalyticsTracker and its consumption UI action to
        // SessionComponent; if either object has another type, a ClassCastException stops
        // construction.
        Map<String, String> parameters = MapsKt.plus(additionalData, TuplesKt.to(
            "login_status",
            AnalyticsUtilsKt.loginStatusOf(((SessionComponent)((AnalyticsTracker) onboardingPreferences).getConsumptionUiAction()).getSessionState()))
        );
        
        TelemetryManager.Companion.signal("dynamic_onboarding_complete", null, parameters);
    }
}
