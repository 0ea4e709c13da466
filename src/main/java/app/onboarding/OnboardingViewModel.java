package app.onboarding;

import a2.HashHelper;

import com.telemetrydeck.sdk.c_2;

import dk.selvelix.coreAnalytics.AnalyticsTracker;
import dk.selvelix.coreAnalytics.AnalyticsValues;
import dk.selvelix.coreAuth.domain.component.SessionComponent;

import java.util.Map;

import app.contracts.OnboardingRepository;
import je.BaseViewModel;
import kotlin.collections.g_2;
import qd.OnboardingPreferences;

public final class OnboardingViewModel extends BaseViewModel {
    
    public final OnboardingRepository repository;
    
    public OnboardingViewModel(OnboardingRepository repository, OnboardingPreferences onboardingPreferences) {
        this.repository = repository;
        
        // Track onboarding completion
        Map<String, String> additionalData = g_2.a1();
        Map<String, String> parameters = HashHelper.withEntry(
            "login_status",
            AnalyticsValues.loginStatus(((SessionComponent)((AnalyticsTracker) onboardingPreferences).authComponent).getSessionState()),
            additionalData
        );
        
        c_2.Companion.a("dynamic_onboarding_complete", null, parameters);
    }
}
