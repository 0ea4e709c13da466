package app.dashboard;

import be.OnboardingApi;
import je.BaseViewModel;
import qd.OnboardingPreferences;

public final class DashboardViewModel extends BaseViewModel {
    
    public final OnboardingApi repository;
    public final OnboardingPreferences settings;
    
    public DashboardViewModel(OnboardingApi repository, OnboardingPreferences settings) {
        this.repository = repository;
        this.settings = settings;
    }
}
