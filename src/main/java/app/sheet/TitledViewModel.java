package app.sheet;

import be.OnboardingApi;
import je.BaseViewModel;
import pk.AppInfo;

public final class TitledViewModel extends BaseViewModel {
    
    public final String title;
    public final OnboardingApi repository;
    
    public TitledViewModel(AppInfo appInfo, OnboardingApi repository) {
        this.repository = repository;
        // Create title from app name and version
        this.title = appInfo.appName + " (" + appInfo.versionName + ")";
    }
}
