/*
 * View model with no behaviour of its own; it only keeps the onboarding API and onboarding
 * preferences it is given as public final fields.
 */
package app.dashboard;

import onboarding.OnboardingApi;
import dk.selvelix.coreUi.base.BaseViewModel;
import preferences.OnboardingPreferences;

public final class DashboardViewModel extends BaseViewModel {
    
    public final OnboardingApi repository;
    public final OnboardingPreferences settings;
    
    public DashboardViewModel(OnboardingApi repository, OnboardingPreferences settings) {
        this.repository = repository;
        this.settings = settings;
    }
}
